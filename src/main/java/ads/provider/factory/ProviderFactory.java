/*
 * Turns a provider type into a live provider object. The type is looked up in
 * ProviderRegistry.providers, the entity's class path is loaded, and a new instance is made
 * through its public no-argument constructor. Any failure on the way is printed and gives null
 * instead of an exception. createProvider keeps only results that are an AdRequester.
 */
package ads.provider.factory;

import ads.provider.registry.ProviderRegistry;
import ads.provider.entity.AdProviderEntity;
import ads.event.AdRequester;

import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderFactory {
    // Creates the registered provider class reflectively through its no-arg constructor.
    public static final Object instantiateProvider(String providerType) {
        // Stays null, so each failure path below returns null.
        Object provider = null;
        try {
            // A null type reaches the check below, and the outer handler catches its
            // NullPointerException, so null is returned.
            if (providerType != null) {
                // An unregistered type returns null.
                AdProviderEntity adProviderEntity = ProviderRegistry.providers.get(providerType);
                if (adProviderEntity != null) {
                    String classPath = adProviderEntity.classPath;
                    if (classPath != null) {
                        Class<?> providerClass;
                        try {
                            providerClass = Class.forName(classPath);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                            providerClass = null;
                        }
                        if (providerClass != null) {
                            Constructor<?> constructor;
                            try {
                                // Needs a public no-argument constructor; without one, the
                                // exception is printed and null is returned.
                                constructor = providerClass.getConstructor();
                            } catch (Exception e) {
                                e.printStackTrace();
                                constructor = null;
                            }
                            if (constructor != null) {
                                // Makes a new object on every call. An exception thrown while
                                // constructing it is caught by the outer handler.
                                return constructor.newInstance();
                            }
                        }
                        return provider;
                    }
                }
                return provider;
            }
            Intrinsics.checkNotNullParameter(providerType, "providerType");
        } catch (Exception exception) {
            exception.printStackTrace();
            return provider;
        }
        throw null;
    }

    /**
     * Returns null unless the created object implements AdRequester, so a registered class of
     * another type is handled like a missing one.
     */
    public static final AdRequester createProvider(String providerType) {
        if (providerType == null) {
            Intrinsics.checkNotNullParameter(providerType, "providerType");
            throw null;
        }
        AdRequester adRequester = null;
        try {
            Object provider = ProviderFactory.instantiateProvider(providerType);
            if (provider instanceof AdRequester) {
                adRequester = (AdRequester) provider;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return adRequester;
    }
}
