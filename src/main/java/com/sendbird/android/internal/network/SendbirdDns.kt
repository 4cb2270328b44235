/*
 * Resolves hostnames for OkHttp with the system resolver first. Only when useDnsFallback is set
 * and that lookup throws UnknownHostException does it retry through DNS over HTTPS against a
 * Google endpoint. Each completed lookup records its outcome in dnsLookUpResult, which reflects
 * the latest call only.
 */
package com.sendbird.android.internal.network

import com.sendbird.android.internal.log.Logger
import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.dnsoverhttps.DnsOverHttps
import java.net.InetAddress
import java.net.UnknownHostException

internal class SendbirdDns(
    private val useDnsFallback: Boolean,
    private val defaultDns: Dns = Dns.SYSTEM,
    private val bootstrapClient: OkHttpClient = OkHttpClient.Builder().build(),
) : Dns {
    /**
     * The bootstrap addresses let the DoH resolver reach its own server without asking the default
     * resolver, which may be the one failing.
     */
    private val fallbackDns = DnsOverHttps.Builder()
        .client(bootstrapClient)
        .url("https://dns.google/dns-query".toHttpUrl())
        .bootstrapDnsHosts(
            InetAddress.getByName("8.8.4.4"),
            InetAddress.getByName("8.8.8.8"),
        )
        .build()

    /**
     * Stays NEVER_TRIED until the first lookup that returns or throws UnknownHostException, and is
     * overwritten by each later one.
     */
    var dnsLookUpResult = DnsLookUpResult.NEVER_TRIED
        private set

    /**
     * The new instance has the same settings and a client built from the bootstrap client's
     * builder, and its lookup result starts again at NEVER_TRIED.
     */
    internal fun copy(): SendbirdDns {
        return SendbirdDns(
            useDnsFallback = useDnsFallback,
            defaultDns = defaultDns,
            bootstrapClient = bootstrapClient.newBuilder().build(),
        )
    }

    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        try {
            val result = defaultDns.lookup(hostname)
            dnsLookUpResult = DnsLookUpResult.SUCCEEDED_WITH_DEFAULT_DNS
            return result
        } catch (e: UnknownHostException) {
            // Without fallback, the failure is recorded and the original exception is rethrown
            // unchanged.
            if (!useDnsFallback) {
                dnsLookUpResult = DnsLookUpResult.FAILED_AFTER_DEFAULT_DNS
                throw e
            }
            Logger.w("Failed to resolve $hostname using default DNS. Trying fallback DNS.")
            try {
                val result = fallbackDns.lookup(hostname)
                dnsLookUpResult = DnsLookUpResult.SUCCEEDED_WITH_FALLBACK_DNS
                return result
            } catch (e: UnknownHostException) {
                Logger.w("Failed to resolve $hostname using fallback DNS.")
                dnsLookUpResult = DnsLookUpResult.FAILED_AFTER_FALLBACK_DNS
                throw e
            }
        }
    }
}
