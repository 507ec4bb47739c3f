/*
 * Delivers posted events through one shared stream to annotated methods of registered objects.
 * register reads a subscriber's methods and makes one subscription per matching method. Each
 * subscription filters the stream by code and argument type and calls the method on the main
 * thread. The subscriptions are kept per subscriber until unRegister disposes them. Being a
 * PublishSubject, the stream gives a subscriber only the events posted after it registered.
 */
package com.ixtetix.sdk.rxbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus on RxJava: an event is posted with a code, and every {@link Subscribe} method of a
 * registered object with that code and a matching parameter type receives it on the main thread.
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    /**
     * toSerialized lets post be called from several threads at once while subscribers still
     * receive events one at a time.
     */
    private final Subject<Event> mSubject = PublishSubject.<Event>create().toSerialized();
    /**
     * Keyed by the subscriber object itself, so unRegister must be given the same object that was
     * registered.
     */
    private final Map<Object, List<Disposable>> mSubscriptions = new HashMap<>();

    public static RxBus get() {
        return INSTANCE;
    }

    /**
     * Subscribes every {@link Subscribe} method of subscriber.
     */
    public synchronized void register(final Object subscriber) {
        List<Disposable> disposables = new ArrayList<>();
        // getDeclaredMethods lists only this class's own methods, private ones included, not
        // inherited ones; setAccessible below is what lets the private ones be invoked.
        for (final Method method : subscriber.getClass().getDeclaredMethods()) {
            final Subscribe subscribe = method.getAnnotation(Subscribe.class);
            if (subscribe == null || method.getParameterTypes().length != 1) {
                continue;
            }
            method.setAccessible(true);
            final Class<?> type = method.getParameterTypes()[0];
            disposables.add(mSubject
                    .filter(new Predicate<Event>() {
                        @Override
                        public boolean test(Event event) {
                            // Example: post(3, "hi") reaches a code-3 method taking String or
                            // Object but not one taking Integer; a null object never passes
                            // isInstance, so it reaches no method.
                            return event.code == subscribe.code() && type.isInstance(event.object);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Event>() {
                        @Override
                        public void accept(Event event) throws IllegalAccessException, InvocationTargetException {
                            // Runs on the main thread, with the posted object as the only
                            // argument.
                            method.invoke(subscriber, event.object);
                        }
                    }));
        }
        mSubscriptions.put(subscriber, disposables);
    }

    /**
     * Stops delivering events to subscriber.
     */
    public synchronized void unRegister(Object subscriber) {
        // remove gives null for an object that is not registered, so a second unRegister does
        // nothing.
        List<Disposable> disposables = mSubscriptions.remove(subscriber);
        if (disposables != null) {
            for (Disposable d : disposables) {
                d.dispose();
            }
        }
    }

    /**
     * Sends object to the methods subscribed to code.
     */
    public void post(int code, Object object) {
        // Not synchronized: the serialized subject already orders concurrent posts.
        mSubject.onNext(new Event(code, object));
    }

    private static final class Event {
        final int code;
        final Object object;

        Event(int code, Object object) {
            this.code = code;
            this.object = object;
        }
    }
}
