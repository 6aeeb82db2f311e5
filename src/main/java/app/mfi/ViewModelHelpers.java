/*
 * Small helpers: an ExoPlayer listener event that calls onSeekProcessed, a view model store
 * lookup, and a map-and-list step.
 */
package app.mfi;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.ViewModelStore;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelHelpers implements com.google.android.exoplayer2.util.ListenerSet.Event {

	public ViewModelHelpers(com.google.android.exoplayer2.Player.Events listener, boolean flag) {
	}

	@Override
	public void invoke(Object obj) {
		((com.google.android.exoplayer2.Player.EventListener) obj).onSeekProcessed();
	}

	public static ViewModelStore provideViewModelStore(kotlin.Lazy lazy, String str) {
		ViewModelStore store = c1_2.a(lazy).getViewModelStore();
		// A null store throws a NullPointerException carrying str as its message.
		Intrinsics.checkNotNullExpressionValue(store, str);
		return store;
	}

	/**
	 * e.g. key 3 maps to arrayList, and a new list with initial capacity capacity, holding only
	 * str, is returned; the map keeps the old list.
	 */
	public static ArrayList putAndCreateList(int key, HashMap hashMap, ArrayList arrayList, int capacity, String str) {
		hashMap.put(key, arrayList);
		ArrayList arrayList2 = new ArrayList(capacity);
		arrayList2.add(str);
		return arrayList2;
	}
}
