/*
 * Kotlin zero-argument function (arity 0 is passed to Lambda) that, on every invoke, builds a new
 * MemoryCache from the context held by the captured ImageLoader.Builder.
 */
package app.registry;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import memory.MemoryCache;

public final class ProviderFunction extends Lambda implements Function0 {
	public final ImageLoader.Builder builder;

	public ProviderFunction(ImageLoader.Builder imageLoaderBuilder) {
		super(0);
		this.builder = imageLoaderBuilder;
	}

	@Override
	public final Object invoke() {
		return new MemoryCache.Builder(this.builder.context).build();
	}
}
