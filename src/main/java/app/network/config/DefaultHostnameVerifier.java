/*
 * Implements HostnameVerifier by passing each host name and session to the verifier
 * HttpsURLConnection holds as default at that moment, adding no checks of its own.
 */
package app.network.config;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

// Checks the host name with the platform's default verifier.
public final class DefaultHostnameVerifier implements HostnameVerifier {
   /**
    * Fetches the default verifier on every call, so later changes to it take effect.
    */
   public final boolean verify(String hostname, SSLSession session) {
      return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
   }
}
