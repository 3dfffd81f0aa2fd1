// Stand-in for the private base library com.base.jetpackmvvm (no registry serves it): only the members the app calls or overrides.
package com.base.jetpackmvvm.callback.livedata.event;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * LiveData for one-off events: observeInActivity / observeInFragment deliver only the values set
 * after the observer is added, never the last value from before. Plain observe() stays sticky.
 * (Java, so that Kotlin callers keep the {@code value} property with setValue overridden.)
 */
public class EventLiveData<T> extends MutableLiveData<T> {

    private int version = 0;

    @Override
    public void setValue(T value) {
        // postValue ends here on the main thread too, so both count as new events.
        version++;
        super.setValue(value);
    }

    public void observeInActivity(AppCompatActivity activity, Observer<? super T> observer) {
        observe(activity, new EventObserver(observer));
    }

    public void observeInFragment(Fragment fragment, Observer<? super T> observer) {
        observe(fragment.getViewLifecycleOwner(), new EventObserver(observer));
    }

    private class EventObserver implements Observer<T> {
        private final Observer<? super T> observer;
        private final int startVersion = version;

        EventObserver(Observer<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void onChanged(T value) {
            if (version > startVersion) observer.onChanged(value);
        }
    }
}
