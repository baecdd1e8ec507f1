// Stand-in for the RxCache library (io.rx_cache), which no registry serves here: it builds a proxy
// of the providers interface over a cache directory.
package io.rx_cache.internal;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class RxCache {

    private final File cacheDirectory;

    private RxCache(File cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
    }

    /**
     * Returns a proxy of the providers interface. The interface declares no provider yet, so the
     * proxy answers Object's own methods and no provider method is cached.
     */
    @SuppressWarnings("unchecked")
    public <T> T using(final Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        switch (method.getName()) {
                            case "equals":
                                return proxy == args[0];
                            case "hashCode":
                                return System.identityHashCode(proxy);
                            case "toString":
                                return providers.getName() + " cached in " + cacheDirectory;
                            default:
                                // Every provider method throws here, while RxCache itself serves
                                // provider methods through its cache.
                                throw new UnsupportedOperationException(method.getName());
                        }
                    }
                });
    }

    public static class Builder {

        public RxCache persistence(File cacheDirectory) {
            return new RxCache(cacheDirectory);
        }
    }
}
