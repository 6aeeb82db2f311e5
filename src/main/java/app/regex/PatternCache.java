/*
 * Compiles regular expressions on demand and keeps the compiled Pattern objects in a size-bounded,
 * least-recently-used map keyed by pattern text. getOrCompile holds the map's lock only for the
 * lookup and the store, never during compilation.
 */
package app.regex;

import androidx.datastore.preferences.protobuf.e_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class PatternCache {
    public LruMap<String, Pattern> patternCache;

    public PatternCache(int maxSize) {
        patternCache = new LruMap<>(maxSize);
    }

    // Access-ordered map that drops its eldest entry once it grows past maxSize.
    public static final class LruMap<K, V> {
        public LinkedHashMap<K, V> map;
        public int maxSize;

        public LruMap(int maxSize) {
            this.maxSize = maxSize;
            map =
                    new LinkedHashMap<K, V>(e_2.a(maxSize, 4, 3, 1), 0.75F, true) {
                        @Override
                        public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                            return size() > LruMap.this.maxSize;
                        }
                    };
        }
    }

    public Pattern getOrCompile(String pattern) {
        Pattern compiled;
        synchronized (patternCache) {
            compiled = patternCache.map.get(pattern);
        }
        // Two threads that miss on the same text may both compile it; the later put replaces the
        // earlier entry, and each caller still gets a working Pattern. An invalid pattern throws
        // from compile and nothing is cached.
        if (compiled == null) {
            compiled = Pattern.compile(pattern);
            synchronized (patternCache) {
                patternCache.map.put(pattern, compiled);
            }
        }

        return compiled;
    }
}
