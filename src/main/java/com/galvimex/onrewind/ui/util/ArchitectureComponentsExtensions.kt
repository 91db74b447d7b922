package com.galvimex.onrewind.ui.util

import android.app.Application
import androidx.arch.core.util.Function
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Get activity scoped view model
 *
 * @param key       The key to use to identify the ViewModel.
 * @param factoryBlock optional block will create factory with new created view model
 * @return          A viewmodel that was retained or was newly created for the given key.
 */
inline fun <reified VM : ViewModel> FragmentActivity.getViewModel(key: String? = null, noinline factoryBlock: ((app: Application) -> ViewModel)? = null): VM {
    // A null key uses the provider's default key for VM's class, while a key lets one activity
    // hold several instances of the same class.
    return getViewModelProvider(factoryBlock).let { provider -> key?.let { provider.get(it, VM::class.java) } ?: provider[VM::class.java] }
}

/**
 * Get fragment scoped view model
 *
 * @param key       The key to use to identify the ViewModel.
 * @param factoryBlock optional block will create factory with new created view model
 * @return          A viewmodel that was retained or was newly created for the given key.
 */
inline fun <reified VM : ViewModel> Fragment.getViewModel(key: String? = null, noinline factoryBlock: ((app: Application) -> ViewModel)? = null): VM {
    return getViewModelProvider(factoryBlock).let { provider -> key?.let { provider.get(it, VM::class.java) } ?: provider[VM::class.java] }
}

/**
 * Get parent fragment scoped view model
 *
 * @param key       The key to use to identify the ViewModel.
 * @param factoryBlock optional block will create factory with new created view model
 * @return          A viewmodel that was retained or was newly created for parent fragment.
 */
inline fun <reified VM : ViewModel> Fragment.getParentFragmentModel(key: String? = null, noinline factoryBlock: ((app: Application) -> ViewModel)? = null): VM {
    // Uses the parent fragment's store, so sibling child fragments share one instance. Throws
    // IllegalStateException when this fragment has no parent fragment.
    return requireParentFragment().getViewModelProvider(factoryBlock).let { provider -> key?.let { provider.get(it, VM::class.java) } ?: provider[VM::class.java] }
}

/**
 * Get activity scoped view model
 *
 * @param key       The key to use to identify the ViewModel.
 * @param factoryBlock optional block will create factory with new created view model
 * @return          A viewmodel that was retained or was newly created for parent activity.
 */
inline fun <reified VM : ViewModel> Fragment.getActivityViewModel(key: String? = null, noinline factoryBlock: ((app: Application) -> ViewModel)? = null): VM {
    // Throws IllegalStateException when the fragment is not attached to an activity.
    return requireActivity().getViewModelProvider(factoryBlock).let { provider -> key?.let { provider.get(it, VM::class.java) } ?: provider[VM::class.java] }
}

/**
 * The factory is used only when the store has no view model for the key. A retained instance is
 * returned as is, and factoryBlock does not run.
 */
fun Fragment.getViewModelProvider(factoryBlock: ((app: Application) -> ViewModel)?): ViewModelProvider = if (factoryBlock == null) ViewModelProvider(this) else ViewModelProvider(this, getFactory(requireActivity().application, factoryBlock))
fun FragmentActivity.getViewModelProvider(factoryBlock: ((app: Application) -> ViewModel)?): ViewModelProvider = if (factoryBlock == null) ViewModelProvider(this) else ViewModelProvider(this, getFactory(application, factoryBlock))

/**
 * Get viewModel from [ViewModelProvider]
 *
 * @param key               The key to use to identify the ViewModel.
 */
inline fun <reified VM : ViewModel> ViewModelProvider.getVM(key: String? = null): VM = key?.let { get(key, VM::class.java) } ?: get(VM::class.java)

/**
 * Get [ViewModelProvider.Factory]
 *
 * @param app               Application instance
 * @param factoryBlock      create View model with [app] as parameter
 */
fun getFactory(app: Application, factoryBlock: (app: Application) -> ViewModel): ViewModelProvider.Factory {
    return object : ViewModelProvider.Factory {
        /**
         * modelClass is ignored. If factoryBlock returns another type, the unchecked cast fails
         * only where the caller uses the result as VM.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return factoryBlock(app) as T
        }
    }
}

/**
 * Null values are dropped, so observer only ever receives non-null values.
 */
fun <T> LiveData<T>.nonNullObserve(owner: LifecycleOwner, observer: (t: T) -> Unit) = observe(owner, Observer { if (it != null) observer(it) })

fun <X, Y> LiveData<X>.map(transform: (X) -> Y): LiveData<Y> = Transformations.map(this, Function { transform(it) })

/**
 * States are ordered, so asking for STARTED also holds while the fragment is RESUMED.
 */
fun Fragment.isAtLeastInState(state: Lifecycle.State): Boolean = lifecycle.currentState.isAtLeast(state)
