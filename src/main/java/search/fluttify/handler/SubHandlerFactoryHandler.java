/*
 * Builds a new DistrictSearchListener from the stored sub-handler and messenger on every call and
 * returns it to Flutter as the success value.
 */
package search.fluttify.handler;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import me.yohom.amap_search_fluttify.AmapSearchFluttifyPlugin;
import me.yohom.amap_search_fluttify.sub_handler.SubHandler12;
import me.yohom.amap_search_fluttify.sub_handler.DistrictSearchListener;

/**
 * 子类型创建处理器
 */
public final class SubHandlerFactoryHandler implements AmapSearchFluttifyPlugin.Handler {
	public final BinaryMessenger messenger;
	public final SubHandler12 subHandler;

	@Override
	public final void handle(Object arguments, MethodChannel.Result result) {
		// The arguments are ignored, and each call yields a fresh listener that shares the same
		// two collaborators.
		result.success(new DistrictSearchListener(this.subHandler, this.messenger));
	}

	/**
	 * Both values are stored once here and never reassigned.
	 */
	public SubHandlerFactoryHandler(SubHandler12 subHandler, BinaryMessenger messenger) {
		this.subHandler = subHandler;
		this.messenger = messenger;
	}
}
