/*
 * Holds the image pipeline's component lists in five ordered lists: interceptors, decoder
 * factories, and mappers, keyers and fetcher factories each paired with the Class they handle. The
 * no-argument constructor gives a registry with all five lists set to Kotlin's EmptyList. Builder
 * collects entries either from scratch or starting from an existing registry, appends them in call
 * order, and build passes each list through ListSupport.toImmutableList into the full constructor.
 * The registry's fields are final and public, so readers take the lists straight from them.
 */
package app.registry;

import collect.ListSupport;

import decode.Decoder;

import fetch.Fetcher;

import intercept.Interceptor;

import java.util.ArrayList;
import java.util.List;

import key.Keyer;

import kotlin.collections.EmptyList;
import kotlin.collections.y;

import map.Mapper;

import tuples.Pair;

public final class ComponentRegistry {
	public final List<Interceptor> interceptors;
	public final List<Pair<Mapper<? extends Object, ? extends Object>, Class<? extends Object>>> mappers;
	public final List<Pair<Keyer<? extends Object>, Class<? extends Object>>> keyers;
	public final List<Pair<Fetcher.Factory<? extends Object>, Class<? extends Object>>> fetcherFactories;
	public final List<Decoder.Factory> decoderFactories;

	public ComponentRegistry() {
		this(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
	}

	/**
	 * Each list is a raw ArrayList so that add calls accept the unparameterised Mapper,
	 * Fetcher.Factory and Class arguments; entries keep the order in which they were added.
	 */
	public static final class Builder {
		public final ArrayList interceptors;
		public final ArrayList mappers;
		public final ArrayList keyers;
		public final ArrayList fetcherFactories;
		public final ArrayList decoderFactories;

		/**
		 * Starts a builder from an existing registry, filling each builder list from the registry
		 * list of the same name.
		 */
		public Builder(ComponentRegistry componentRegistry) {
			this.interceptors = y.A0(componentRegistry.interceptors);
			this.mappers = y.A0(componentRegistry.mappers);
			this.keyers = y.A0(componentRegistry.keyers);
			this.fetcherFactories = y.A0(componentRegistry.fetcherFactories);
			this.decoderFactories = y.A0(componentRegistry.decoderFactories);
		}

		public final void addDecoderFactory(Decoder.Factory factory) {
			this.decoderFactories.add(factory);
		}

		public final void addFetcherFactory(Fetcher.Factory factory, Class cls) {
			// The Class is stored beside the factory so each factory stays tied to the input type
			// it was registered for.
			this.fetcherFactories.add(new Pair(factory, cls));
		}

		public final void addMapper(Mapper mapper, Class cls) {
			this.mappers.add(new Pair(mapper, cls));
		}

		public Builder() {
			this.interceptors = new ArrayList();
			this.mappers = new ArrayList();
			this.keyers = new ArrayList();
			this.fetcherFactories = new ArrayList();
			this.decoderFactories = new ArrayList();
		}

		/**
		 * Each call makes a new registry from the builder's current lists, so the builder can
		 * still be used afterwards.
		 */
		public final ComponentRegistry build() {
			return new ComponentRegistry(ListSupport.toImmutableList(this.interceptors), ListSupport.toImmutableList(this.mappers), ListSupport.toImmutableList(this.keyers), ListSupport.toImmutableList(this.fetcherFactories), ListSupport.toImmutableList(this.decoderFactories));
		}
	}

	/**
	 * Stores the given lists through unchecked casts, without wrapping them here, so whether they
	 * can later change depends on what the caller passed.
	 */
	public ComponentRegistry(List<? extends Interceptor> interceptorList,
			List<? extends Pair<? extends Mapper<? extends Object, ? extends Object>, ? extends Class<? extends Object>>> mapperList,
			List<? extends Pair<? extends Keyer<? extends Object>, ? extends Class<? extends Object>>> keyerList,
			List<? extends Pair<? extends Fetcher.Factory<? extends Object>, ? extends Class<? extends Object>>> fetcherFactoryList,
			List<? extends Decoder.Factory> decoderFactoryList) {
		this.interceptors = (List<Interceptor>) interceptorList;
		// The cast goes through a raw List because Java does not allow a direct cast between these
		// two differently wildcarded parameterised List types.
		this.mappers = (List<Pair<Mapper<? extends Object, ? extends Object>, Class<? extends Object>>>) (List) mapperList;
		this.keyers = (List<Pair<Keyer<? extends Object>, Class<? extends Object>>>) (List) keyerList;
		this.fetcherFactories = (List<Pair<Fetcher.Factory<? extends Object>, Class<? extends Object>>>) (List) fetcherFactoryList;
		this.decoderFactories = (List<Decoder.Factory>) decoderFactoryList;
	}
}
