/*
 * Creates a view by loading the class with the given fully qualified name and calling its
 * constructor by reflection, preferring the one taking a Context and an AttributeSet and falling
 * back to the Context-only one. The reflection failures it checks for are printed and produce
 * null; any other exception is rethrown.
 */
package app.view.inflate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import io.github.inflationx.viewpump.FallbackViewCreator

class ReflectiveViewFactory : FallbackViewCreator {
    override fun onCreateView(view: View?, name: String, context: Context, attrs: AttributeSet?): android.view.View? {
        try {
            // A short name such as TextView has no package, so it fails here with
            // ClassNotFoundException and the method returns null; a class that is not a View makes
            // asSubclass throw ClassCastException, which is rethrown.
            val clazz = Class.forName(name)
                .asSubclass(View::class.java)
            var constructor: Constructor<out View?>
            var args: Array<Any?>
            try {
                constructor = clazz.getConstructor(*contextAttributeSignature)
                args = arrayOf(context, attrs)
            } catch (ignored: NoSuchMethodException) {
                constructor = clazz.getConstructor(*contextSignature)
                args = arrayOf(context)
            }
            constructor.setAccessible(true)
            return constructor.newInstance(*args)
        } catch (ex: java.lang.Exception) {
            if (ex is ClassNotFoundException) {
                ex.printStackTrace()
            } else if (ex is NoSuchMethodException) {
                ex.printStackTrace()
            } else if (ex is IllegalAccessException) {
                ex.printStackTrace()
            } else if (ex is InstantiationException) {
                ex.printStackTrace()
            } else if (ex is InvocationTargetException) {
                ex.printStackTrace()
            } else {
                throw ex
            }
        }
        return null
    }

    internal companion object {
        private val contextSignature = arrayOf<Class<*>>(Context::class.java)
        private val contextAttributeSignature = arrayOf(
            Context::class.java,
            AttributeSet::class.java
        )
    }
}
