/*
 * Network helpers: a parser for semicolon-separated key={value} text, an MD5 hex digest, and a
 * CookieJar that sends and stores no cookies.
 */
package app.util

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import java.math.BigInteger
import java.security.MessageDigest
import java.util.regex.Pattern

/**
 * 网络工具类
 */
object NetUtils:CookieJar{

    fun parseKeyValues(content: String): HashMap<String, String> {
        val results: Array<String> = Pattern.compile(";").split(content)
        val hashMap = HashMap<String, String>()
        for (result in results) {
            // Every segment needs "={" and a later "}" or substring throws. "a={1};b={2}" yields
            // a→1 and b→2, and a repeated key keeps its last value.
            val key = result.substring(0, result.indexOf("={"))
            val sign = key + "={"
            val valueIndex = result.indexOf(sign) + sign.length
            val index = result.lastIndexOf("}")
            val value = result.substring(valueIndex, index)
            hashMap[key] = value
        }
        return hashMap
    }

    fun hashToHex(hashMe: String?):String{
        val md = MessageDigest.getInstance("MD5")
        // A null input throws here. BigInteger drops leading zeros, so padStart restores all 32
        // hex digits.
        val digest = md.digest(hashMe!!.toByteArray(Charsets.UTF_8))
        val bigInt = BigInteger(1, digest)
        return bigInt.toString(16).padStart(32, '0')
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return emptyList()
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // Cookies are not stored.
    }
}
