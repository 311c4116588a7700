/*
 * Keeps launcher values such as the nickname, host and port in one encrypted SharedPreferences
 * store. The store is created on first use and shared by every call after that. NICKNAME, HOST and
 * PORT are the keys callers pass to the typed getters and setters.
 */
package com.quameto.launcher_new

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.joom.paranoid.`Deobfuscator$app$Ver_releaseRelease` as Deobfuscator

object BRSecureStorage {
    private val NAME = Deobfuscator.getString(-432355199476L)

    @JvmField
    val NICKNAME = Deobfuscator.getString(-496779708916L)
    @JvmField
    val HOST = Deobfuscator.getString(-535434414580L)
    @JvmField
    val PORT = Deobfuscator.getString(-556909251060L)

    @Volatile
    private var encryptedPrefs: SharedPreferences? = null

    /**
     * Double-checked locking: the volatile read skips the lock once the store exists, and only the
     * first caller's context is used to build it.
     */
    private fun getEncryptedPrefs(context: Context): SharedPreferences {
        encryptedPrefs?.let { return it }

        return synchronized(this) {
            // Checking again under the lock stops two threads that missed the first check from
            // each creating a store.
            encryptedPrefs?.let { return it }
            createEncryptedPrefs(context).also { encryptedPrefs = it }
        }
    }

    private fun createEncryptedPrefs(context: Context): SharedPreferences {
        // The master key lives in the Android Keystore. Key names are encrypted with AES256-SIV
        // and values with AES256-GCM.
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        return EncryptedSharedPreferences.create(
            context,
            Deobfuscator.getString(-50103110132L),
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    @JvmStatic
    fun putString(context: Context, key: String, value: String) {
        // apply() writes in the background, so a read right after this call sees the new value in
        // memory.
        getEncryptedPrefs(context).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getString(context: Context, key: String): String {
        // A missing key returns the given default, and a null result falls back to a second
        // string, so callers never get null.
        return getEncryptedPrefs(context).getString(key, Deobfuscator.getString(-294916246004L))
            ?: Deobfuscator.getString(-299211213300L)
    }

    @JvmStatic
    fun putInt(context: Context, key: String, value: Int) {
        getEncryptedPrefs(context).edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun getInt(context: Context, key: String): Int {
        // A missing key reads as 0, so a stored 0 cannot be told apart from no value.
        return getEncryptedPrefs(context).getInt(key, 0)
    }
}
