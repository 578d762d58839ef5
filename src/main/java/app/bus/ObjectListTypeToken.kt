/*
 * Carries the List<Any> generic type so Gson can deserialize untyped lists.
 */
package app.bus

import com.google.gson.reflect.TypeToken

class ObjectListTypeToken : TypeToken<List<Any>>()
