// Stand-in for the licence client's connection settings.
package com.jalravik.lkms.android.sdk.lkms_core.network

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

interface INetworkSettings {
    fun setTimeoutInSeconds(seconds: Int)
    fun setSSLSocketFactory(factory: SSLSocketFactory?)
    fun setX509TrustManager(trustManager: X509TrustManager?)
    fun setHostNameVerifier(verifier: HostnameVerifier?)
}

class NetworkSettings : INetworkSettings {
    var timeoutInSeconds = 0; private set
    var sslSocketFactory: SSLSocketFactory? = null; private set
    var trustManager: X509TrustManager? = null; private set
    var hostnameVerifier: HostnameVerifier? = null; private set

    override fun setTimeoutInSeconds(seconds: Int) { timeoutInSeconds = seconds }
    override fun setSSLSocketFactory(factory: SSLSocketFactory?) { sslSocketFactory = factory }
    override fun setX509TrustManager(trustManager: X509TrustManager?) { this.trustManager = trustManager }
    override fun setHostNameVerifier(verifier: HostnameVerifier?) { hostnameVerifier = verifier }
}
