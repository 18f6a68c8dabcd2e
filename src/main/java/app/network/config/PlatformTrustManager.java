/*
 * An X509TrustManager that forwards the issuer list and both client and server chain checks to the
 * first X509 trust manager of the platform's default TrustManagerFactory. The delegate is looked
 * up once, when the instance is built. If none is found or the factory throws, the field stays
 * null: every chain check then throws CertificateException, and getAcceptedIssuers gives an empty
 * array.
 */
package app.network.config;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

// Delegates certificate checks to the platform's default trust manager.
public final class PlatformTrustManager implements X509TrustManager {
   /**
    * Looked up once per instance; null when the platform offers no X509 trust manager.
    */
   private final X509TrustManager platformTrustManager = findPlatformTrustManager();

   private static X509TrustManager findPlatformTrustManager() {
      try {
         // getDefaultAlgorithm takes the algorithm name from the security configuration, so no
         // algorithm name is hard-coded here.
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         // A null KeyStore makes the factory use the platform's default trust store.
         factory.init((KeyStore) null);
         for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
               // The first X509 manager found is used; any others are ignored.
               return (X509TrustManager) manager;
            }
         }
      } catch (GeneralSecurityException ignored) {
         // without a platform trust manager every certificate check fails
      }
      // Reached when the list holds no X509 manager, or when getInstance or init threw, for
      // example NoSuchAlgorithmException or KeyStoreException.
      return null;
   }

   public final X509Certificate[] getAcceptedIssuers() {
      if (platformTrustManager == null) {
         // Returns an empty array, never null, when no platform manager exists.
         return new X509Certificate[0];
      }
      return platformTrustManager.getAcceptedIssuers();
   }

   public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      if (platformTrustManager == null) {
         // Rejects every chain instead of skipping the check when no platform manager exists.
         throw new CertificateException("No platform trust manager available");
      }
      platformTrustManager.checkServerTrusted(chain, authType);
   }

   /**
    * Client chains follow the same rule as server chains: without a delegate, every chain is
    * rejected.
    */
   public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      if (platformTrustManager == null) {
         throw new CertificateException("No platform trust manager available");
      }
      platformTrustManager.checkClientTrusted(chain, authType);
   }
}
