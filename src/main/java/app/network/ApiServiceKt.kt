/*
 * Holds one shared ApiService, built on first use under a lock.
 */
package app.network

import app.binding.AppConfig

val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    (NetworkManager.getInstance()
            .createService(ApiService::class.java, AppConfig.SERVER_ADDRESS))
}
