package com.evnono.app.api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Gson both ways with no decryption: request bodies go out as JSON, and response bodies are read
 * as plain JSON.
 */
open class NoDescriptGsonConverterFactory protected constructor() : Converter.Factory() {
    protected val gson = Gson()

    companion object {
        fun create() = NoDescriptGsonConverterFactory()
    }

    /** The JSON text carried by a response body. */
    protected open fun decode(body: String): String = body

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<ResponseBody, Any> { body -> body.use { adapter.fromJson(decode(it.string())) } }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        return Converter<Any, RequestBody> { RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(it)) }
    }
}
