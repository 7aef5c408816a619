/*
 * Before each test, turns on content provider installation through a setter on Robolectric's test
 * environment that is reached by reflection. It then starts the server by calling getServer on
 * AppRunner as loaded by the test method's class loader. That loader is the sandbox's, whose
 * AppRunner object is the one the tests use. The runner's own AppRunner class would be a separate
 * object with its own server. Both steps run before super.beforeTest, which creates the
 * application.
 */
package com.almerel.android.start

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric's runner, starting the app as a device does: the manifest's content providers (Facebook's,
 * Firebase's, androidx.startup's) are created before Application.onCreate, which Robolectric skips by default.
 * The stand-in server is up before the app is created, so that the app's base URL setting already names it.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        val runner = bootstrappedMethod.declaringClass.classLoader.loadClass(AppRunner::class.java.name)
        runner.getMethod("getServer").invoke(runner.getField("INSTANCE").get(null))
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
