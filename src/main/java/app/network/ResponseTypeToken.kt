/*
 * Captures the NetworkErrorResult type for Gson parsing in TokenInterceptor.
 */
package app.network

import app.network2.NetworkErrorResult
import com.google.gson.reflect.TypeToken

class ResponseTypeToken : TypeToken<NetworkErrorResult>()
