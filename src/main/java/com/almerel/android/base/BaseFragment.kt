/*
 * Base for MVP fragments. onAttach runs initDagger, so presenter and screenViewEventHelper are
 * injected, and records the host as activityListener. onCreate builds the screen tracker and adds
 * it as a lifecycle observer, and onCreateView stores the binding from createBinding.
 * onViewCreated attaches the presenter to this fragment, and onDestroyView detaches it before the
 * binding is dropped. presenterAttached keeps those attach and detach calls paired.
 */
package com.almerel.android.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.almerel.android.analytics.FragmentLifeCycleHandler
import com.almerel.android.analytics.ScreenEventsHelper
import com.almerel.android.analytics.ScreenTrackerImpl
import javax.inject.Inject

/**
 * MVP fragment: the view binding comes from createBinding, and the presenter is attached to this
 * fragment (its PresenterView) once the view exists and detached when the view goes.
 */
abstract class BaseFragment<PresenterView, BasePresenter : Presenter<in PresenterView>, ActivityListener : BaseActivityListener, Binding : ViewBinding> :
    Fragment() {

    @Inject
    lateinit var presenter: BasePresenter

    @Inject
    lateinit var screenViewEventHelper: ScreenEventsHelper

    /**
     * The host activity; set in onAttach when the activity implements BaseActivityListener.
     */
    lateinit var activityListener: ActivityListener

    /**
     * Built in onCreate and tied to this fragment's lifecycle; the screen name comes from the
     * "BUNDLE_SCREEN_NAME" argument.
     */
    lateinit var fragmentLifeCycleHandler: FragmentLifeCycleHandler

    private var _binding: Binding? = null

    /**
     * Set from onCreateView until onDestroyView; reading it outside that span throws.
     */
    val binding: Binding
        get() = _binding!!

    /**
     * Guards onDestroyView so that onDetachView runs only after a matching onAttachView. It is
     * reset there, so a repeated destroy doesn't detach twice.
     */
    private var presenterAttached = false

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): Binding

    abstract fun initDagger()

    /**
     * Kotlin already generates getActivityListener for the property, and the JVM name avoids a
     * signature clash with that getter.
     */
    @JvmName("requireActivityListener")
    fun getActivityListener(): ActivityListener = activityListener

    /**
     * True while the presenter is injected and attached to this fragment's view.
     */
    fun isPresenterReady(): Boolean = ::presenter.isInitialized && presenterAttached

    /**
     * Told when the host activity's window gains or loses focus; does nothing unless overridden.
     */
    open fun onWindowFocusChanged(hasFocus: Boolean) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before onCreate, as the activities inject in attachBaseContext.
        initDagger()
        @Suppress("UNCHECKED_CAST")
        (context as? BaseActivityListener)?.let { activityListener = it as ActivityListener }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs screenViewEventHelper, which is why injection in onAttach has to come first.
        // Without the argument, the tracker gets a null screen name.
        fragmentLifeCycleHandler = FragmentLifeCycleHandler(
            ScreenTrackerImpl(arguments?.getString(BUNDLE_SCREEN_NAME), screenViewEventHelper)
        )
        lifecycle.addObserver(fragmentLifeCycleHandler)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        presenter.onAttachView(this as PresenterView)
        presenterAttached = true
    }

    override fun onDestroyView() {
        if (presenterAttached) {
            presenterAttached = false
            presenter.onDetachView()
        }
        super.onDestroyView()
        // Cleared after super.onDestroyView and after the presenter detach, so both can still
        // reach the views. Reading binding after this throws.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removed here to pair with the addObserver in onCreate.
        lifecycle.removeObserver(fragmentLifeCycleHandler)
    }

    private companion object {
        const val BUNDLE_SCREEN_NAME = "BUNDLE_SCREEN_NAME"
    }
}
