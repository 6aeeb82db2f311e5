/*
 * A ListenerSet event that calls onLoadError on each SourceEventListener it is given. appendChar
 * joins a string and a character with plain concatenation, so appendChar("ab", 'c') gives "abc"
 * and a null string gives "nullc".
 */
package app.util;

import common.ListenerSet;

import java.io.IOException;

import listener.SourceEventListener;

import source.LoadEventInfo;
import source.MediaLoadData;

public final class CallbackAdapter implements ListenerSet.Event {
	public CallbackAdapter(SourceEventListener.EventDispatcher dispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean z) {
	}

	public static String appendChar(String originalString, char originalChar) {
		return originalString + originalChar;
	}

	@Override
	public final void invoke(Object p0) {
		((SourceEventListener) p0).onLoadError();
	}
}
