// Stand-in for the app's outside key-value store (com.relax.game utils): Android SharedPreferences.
package com.relax.game.utils.util

import android.content.Context

class KVUtil private constructor(context: Context) {

    private val preferences = context.getSharedPreferences("kv", Context.MODE_PRIVATE)

    fun getLong(key: String, defaultValue: Long) = preferences.getLong(key, defaultValue)

    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    fun getInt(key: String, defaultValue: Int) = preferences.getInt(key, defaultValue)

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun getBoolean(key: String, defaultValue: Boolean) = preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun getString(key: String, defaultValue: String): String? = preferences.getString(key, defaultValue)

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = KVUtil(context)
    }
}
