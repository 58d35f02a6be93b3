// Stand-in for the RxBus library (com.hwangjr.rxbus): an annotation-driven event bus.
// register() scans an object's methods (its own and inherited) for @Subscribe methods with one
// parameter; post() hands the event to every registered subscriber whose parameter type accepts
// the event's class, on the thread the annotation names. Registering an object that is already
// registered, or unregistering one that is not, does nothing.
package com.hwangjr.rxbus;

import android.os.Handler;
import android.os.Looper;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Bus {

    /** Registered objects (by identity) and their subscriber methods, in registration order. */
    private final Map<Object, List<Method>> registry = new IdentityHashMap<>();
    private final List<Object> order = new ArrayList<>();
    private volatile Handler mainHandler;

    public Bus() {
    }

    /** Registers every @Subscribe method of {@code object} (and of its superclasses). */
    public void register(Object object) {
        if (object == null) {
            throw new NullPointerException("Object to register must not be null.");
        }
        List<Method> methods = findSubscribers(object.getClass());
        synchronized (registry) {
            if (registry.containsKey(object)) {
                return;
            }
            registry.put(object, methods);
            order.add(object);
        }
    }

    /** Removes {@code object}; events posted later (or still queued for it) are not delivered. */
    public void unregister(Object object) {
        if (object == null) {
            throw new NullPointerException("Object to unregister must not be null.");
        }
        synchronized (registry) {
            if (registry.remove(object) != null) {
                for (int i = 0; i < order.size(); i++) {
                    if (order.get(i) == object) {
                        order.remove(i);
                        break;
                    }
                }
            }
        }
    }

    /** Whether {@code object} is currently registered. */
    public boolean hasRegistered(Object object) {
        if (object == null) {
            return false;
        }
        synchronized (registry) {
            return registry.containsKey(object);
        }
    }

    /**
     * Delivers {@code event} to every subscriber method whose parameter type is assignable from
     * the event's class. Main-thread subscribers run inline when posting from the main thread;
     * an exception thrown by an inline subscriber is rethrown after the other subscribers ran.
     */
    public void post(Object event) {
        if (event == null) {
            throw new NullPointerException("Event to post must not be null.");
        }
        Class<?> eventClass = event.getClass();
        List<Object[]> targets = new ArrayList<>();
        synchronized (registry) {
            for (Object subscriber : order) {
                for (Method method : registry.get(subscriber)) {
                    if (boxed(method.getParameterTypes()[0]).isAssignableFrom(eventClass)) {
                        targets.add(new Object[]{subscriber, method});
                    }
                }
            }
        }
        RuntimeException firstFailure = null;
        for (Object[] target : targets) {
            Object subscriber = target[0];
            Method method = (Method) target[1];
            EventThread thread = method.getAnnotation(Subscribe.class).thread();
            try {
                dispatch(thread, subscriber, method, event);
            } catch (RuntimeException e) {
                if (firstFailure == null) {
                    firstFailure = e;
                }
            }
        }
        if (firstFailure != null) {
            throw firstFailure;
        }
    }

    private void dispatch(EventThread thread, Object subscriber, Method method, Object event) {
        switch (thread) {
            case MAIN_THREAD:
            default:
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    deliver(subscriber, method, event);
                } else {
                    mainHandler().post(() -> deliver(subscriber, method, event));
                }
                break;
        }
    }

    private void deliver(Object subscriber, Method method, Object event) {
        // The subscriber may have unregistered between post() and a queued delivery.
        if (!hasRegistered(subscriber)) {
            return;
        }
        try {
            method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Subscriber " + method + " failed for " + event, cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot call subscriber " + method, e);
        }
    }

    private Handler mainHandler() {
        Handler handler = mainHandler;
        if (handler == null) {
            synchronized (this) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
                handler = mainHandler;
            }
        }
        return handler;
    }

    /** @Subscribe methods of the class and its superclasses; an override is listed once. */
    private static List<Method> findSubscribers(Class<?> type) {
        List<Method> found = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = type; c != null && !isPlatformClass(c); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isBridge() || method.isSynthetic()
                        || Modifier.isStatic(method.getModifiers())
                        || !method.isAnnotationPresent(Subscribe.class)) {
                    continue;
                }
                Class<?>[] params = method.getParameterTypes();
                if (params.length != 1) {
                    throw new IllegalArgumentException("Method " + method
                            + " has @Subscribe annotation but requires " + params.length
                            + " arguments. Methods must require a single argument.");
                }
                String signature = method.getName() + "(" + params[0].getName() + ")";
                if (!Modifier.isPrivate(method.getModifiers()) && !seen.add(signature)) {
                    continue; // overridden in a subclass: already registered there
                }
                method.setAccessible(true);
                found.add(method);
            }
        }
        return Collections.unmodifiableList(found);
    }

    /** Framework and language classes carry no @Subscribe methods, so the scan stops there. */
    private static boolean isPlatformClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.") || name.startsWith("kotlin.");
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return type;
    }
}
