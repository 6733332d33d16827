/*
 * Stand-in for the app's native core (its 20 native libraries), inside the Robolectric host: the
 * process and handle registry, the worker that runs posted operations, the Java callbacks the
 * native side makes by MethodSignature, and the peer constructors it builds Java objects with.
 * The natives themselves are the shadows in this package; the data lives in Backend.
 */
package com.teltetro.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.teltetro.core.HandleTask;
import com.teltetro.core.MethodSignature;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.TeltetroHandle;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class NativeCore {

    private NativeCore() {
    }

    /** The running core, set by nativeInitProcess. */
    static TeltetroCore core;
    /** The Java callbacks handed over by nativeInitProcess and setupCoreNativeInterface, by name. */
    static final Map<String, MethodSignature> callbacks = new HashMap<>();
    /** Constructor and method signatures handed over by the peering initializers, by class. */
    static final Map<String, String[]> peers = new HashMap<>();

    private static final AtomicLong ids = new AtomicLong();
    static final Map<Long, TeltetroHandle> handles = new HashMap<>();

    private static final Object[] STOP = new Object[0];
    private static final LinkedBlockingQueue<Object[]> operations = new LinkedBlockingQueue<>();
    private static final AtomicInteger pending = new AtomicInteger();
    private static Object worker;

    static long newId() {
        return ids.incrementAndGet();
    }

    static synchronized long register(TeltetroHandle handle) {
        long id = newId();
        handles.put(id, handle);
        return id;
    }

    static synchronized void release(long id) {
        handles.remove(id);
    }

    static synchronized TeltetroHandle handle(long id) {
        return handles.get(id);
    }

    static void reset() {
        core = null;
        synchronized (callbacks) {
            callbacks.clear();
        }
        synchronized (NativeCore.class) {
            handles.clear();
        }
        operations.clear();
        pending.set(0);
        worker = null;
    }

    // ---- the worker: posted operations run through the core's executeCoreOperation callback

    static void startWorker() {
        worker = call("createNativeThread", newId(), "core_worker");
    }

    static void post(long handle, HandleTask op) {
        pending.incrementAndGet();
        operations.add(new Object[] {handle, op});
    }

    /** The loop of the worker thread, entered through NativeThread.startNativeThread. */
    static void runWorker() {
        while (true) {
            Object[] next;
            try {
                next = operations.take();
            } catch (InterruptedException e) {
                return;
            }
            if (next == STOP) {
                return;
            }
            try {
                call("executeCoreOperation", handle((Long) next[0]), next[1]);
            } finally {
                pending.decrementAndGet();
            }
        }
    }

    static void stopWorker() {
        if (worker != null) {
            operations.add(STOP);
            call("joinNativeThread", worker);
            worker = null;
        }
    }

    /**
     * Lets the core settle as a device would between two user actions: waits for its start-up
     * thread and for every posted operation, and delivers what they posted to the main looper.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = pending.get() > 0 || initRunning();
            if (!busy && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                return;
            }
        }
        throw new IllegalStateException("the core did not settle");
    }

    private static boolean initRunning() {
        TeltetroCore instance = TeltetroCore.getInstance();
        if (instance == null) {
            return false;
        }
        Thread init = (Thread) readField(instance, "initThread");
        return init != null && init.isAlive();
    }

    // ---- calls into Java, resolved by name and JNI descriptor as the native side does

    static Object call(String name, Object... args) {
        MethodSignature sig;
        synchronized (callbacks) {
            sig = callbacks.get(name);
        }
        if (sig == null && initRunning()) {
            // The core registers its callbacks while it starts; a call made meanwhile waits.
            try {
                ((Thread) readField(TeltetroCore.getInstance(), "initThread")).join(10000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            synchronized (callbacks) {
                sig = callbacks.get(name);
            }
        }
        if (sig == null) {
            throw new IllegalStateException("no callback " + name);
        }
        return invoke(core, sig.getClassName(), sig.getMethodName(), sig.getMethodSignature(), args);
    }

    /** Builds an object of a peer class through the constructor it registered. */
    static <T> T construct(Class<T> type, Object... args) {
        String[] sigs = peers.get(type.getName());
        if (sigs == null) {
            throw new IllegalStateException("no peer constructor for " + type.getName());
        }
        return type.cast(invoke(null, type.getName(), "<init>", sigs[0], args));
    }

    /** Calls the peer method registered at the given slot of the class's signatures. */
    static Object callPeer(Object target, String className, int slot, String name, Object... args) {
        return invoke(target, className, name, peers.get(className)[slot], args);
    }

    static Object invoke(Object target, String className, String name, String descriptor, Object... args) {
        try {
            Class<?> type = Class.forName(className.replace('/', '.'), true, NativeCore.class.getClassLoader());
            AccessibleObject member = find(type, name, descriptor);
            member.setAccessible(true);
            if (member instanceof Constructor) {
                return ((Constructor<?>) member).newInstance(args);
            }
            Method method = (Method) member;
            return method.invoke(Modifier.isStatic(method.getModifiers()) ? null : target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static AccessibleObject find(Class<?> type, String name, String descriptor) throws NoSuchMethodException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            if ("<init>".equals(name)) {
                for (Constructor<?> ctor : c.getDeclaredConstructors()) {
                    if (descriptor(ctor.getParameterTypes(), void.class).equals(descriptor)) {
                        return ctor;
                    }
                }
                break;
            }
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && descriptor(m.getParameterTypes(), m.getReturnType()).equals(descriptor)) {
                    return m;
                }
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name + descriptor);
    }

    private static String descriptor(Class<?>[] params, Class<?> result) {
        StringBuilder out = new StringBuilder("(");
        for (Class<?> p : params) {
            out.append(MethodSignature.generateTypeStringForClass(p));
        }
        return out.append(')').append(MethodSignature.generateTypeStringForClass(result)).toString();
    }

    /** Reads a field by name, as the native side reads a peer's fields. */
    static Object readField(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look further up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("no field " + name + " on " + target.getClass());
    }

    static boolean resolves(MethodSignature sig) {
        try {
            Class<?> type = Class.forName(sig.getClassName().replace('/', '.'), false, NativeCore.class.getClassLoader());
            return find(type, sig.getMethodName(), sig.getMethodSignature()) instanceof Member;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
