package com.example.gy_flutter_quicklook.ui

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.example.gy_flutter_quicklook.R
import com.example.gy_flutter_quicklook.utils.ShareListenerManager

/**
 * Shows the image at "onIndex" of "filePaths" and moves to the previous or next one. With "isShare"
 * its Share control hands the shown path to every share listener.
 */
class PhotoActivity : Activity() {
    private var filePaths = ArrayList<String>()
    private var index = 0
    private lateinit var photo: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo)
        photo = findViewById(R.id.photo)
        // Without the extra the list stays empty and no image is shown.
        filePaths = intent.getStringArrayListExtra("filePaths") ?: filePaths
        // An index that is not a number or lies past the list shows the nearest image.
        val onIndex = intent.getStringExtra("onIndex")?.toIntOrNull() ?: 0
        findViewById<View>(R.id.previous).setOnClickListener { show(index - 1) }
        findViewById<View>(R.id.next).setOnClickListener { show(index + 1) }
        val share = findViewById<View>(R.id.share)
        share.visibility = if (intent.getBooleanExtra("isShare", false)) View.VISIBLE else View.GONE
        share.setOnClickListener {
            ShareListenerManager.instance?.listeners?.forEach { it.notifyShare(filePaths[index], "img") }
        }
        // coerceIn needs max >= min, so an empty list uses 0..0; with 5 images, "9" shows the last
        // and "-2" the first.
        show(onIndex.coerceIn(0, maxOf(filePaths.size - 1, 0)))
    }

    private fun show(position: Int) {
        // Previous on the first image or Next on the last does nothing, and index stays in range.
        if (position in filePaths.indices) {
            index = position
            photo.setImageBitmap(BitmapFactory.decodeFile(filePaths[index]))
        }
    }
}
