package app.mfi;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.e1_2;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelHelpers implements ca.o_2.a_2 {

	public ViewModelHelpers(k8.p_2.a_2 listener, boolean flag) {
	}

	@Override
	public void invoke(Object obj) {
		((k8.p_2) obj).w();
	}

	public static e1_2 provideViewModel(kotlin.Lazy lazy, String str) {
		e1_2 store = c1_2.a(lazy).h();
		Intrinsics.checkNotNullExpressionValue(store, str);
		return store;
	}

	/**
	 * Stores the given list under the key and returns a new list seeded with str.
	 */
	public static ArrayList putAndCreateList(int key, HashMap hashMap, ArrayList arrayList, int capacity, String str) {
		hashMap.put(key, arrayList);
		// The capacity is only a size hint; the new list holds one element.
		ArrayList arrayList2 = new ArrayList(capacity);
		arrayList2.add(str);
		return arrayList2;
	}
}
