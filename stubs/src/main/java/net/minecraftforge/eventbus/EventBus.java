// Stand-in for Forge's EventBus (1.16): keeps listeners in priority order and posts events to them.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Set<Object> registered = Collections.newSetFromMap(new IdentityHashMap<>());

    @Override
    public synchronized void register(Object target) {
        if (!registered.add(target)) {
            return;
        }
        boolean statics = target instanceof Class;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        Object owner = statics ? null : target;
        for (Method method : handlerMethods(type)) {
            if (Modifier.isStatic(method.getModifiers()) != statics) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent annotation, but requires " + params.length
                        + " arguments. Event handler methods must require a single argument of an Event subtype.");
            }
            method.setAccessible(true);
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            add(new Listener(subscribe.priority(), params[0],
                    genericFilter(method.getGenericParameterTypes()[0]), event -> invoke(method, owner, event)));
        }
    }

    /**
     * Forge works out the consumer's event type when the listener is added. Here every lambda
     * listener is filed under Event at NORMAL priority, and LambdaListener sorts out the event
     * classes it takes when they are first posted.
     */
    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        LambdaListener<T> handler = new LambdaListener<>(consumer);
        add(new Listener(EventPriority.NORMAL, Event.class, null, handler::handle));
    }

    /**
     * Forge's post returns whether the event was cancelled. Here it returns nothing, and no
     * listener can cancel or skip cancelled events.
     */
    @Override
    public void post(Event event) {
        for (Listener listener : listeners) {
            if (listener.accepts(event)) {
                listener.handler.accept(event);
            }
        }
    }

    private synchronized void add(Listener listener) {
        int index = listeners.size();
        while (index > 0 && listeners.get(index - 1).priority.ordinal() > listener.priority.ordinal()) {
            index--;
        }
        listeners.add(index, listener);
    }

    /** The @SubscribeEvent methods of the class and its super classes, overridden ones once. */
    private static List<Method> handlerMethods(Class<?> type) {
        List<Method> found = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && seen.add(method.getName() + java.util.Arrays.toString(method.getParameterTypes()))) {
                    found.add(method);
                }
            }
        }
        return found;
    }

    /** For RegistryEvent.Register<Item> and the like: the class the handler's type argument names. */
    private static Class<?> genericFilter(Type param) {
        if (!(param instanceof ParameterizedType)) {
            return null;
        }
        ParameterizedType parameterized = (ParameterizedType) param;
        if (!GenericEvent.class.isAssignableFrom((Class<?>) parameterized.getRawType())) {
            return null;
        }
        Type arg = parameterized.getActualTypeArguments()[0];
        if (arg instanceof ParameterizedType) {
            arg = ((ParameterizedType) arg).getRawType();
        }
        return arg instanceof Class ? (Class<?>) arg : null;
    }

    private static void invoke(Method method, Object owner, Event event) {
        try {
            method.invoke(owner, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    private static final class Listener {
        final EventPriority priority;
        final Class<?> eventType;
        final Class<?> genericType;
        final Consumer<Event> handler;

        Listener(EventPriority priority, Class<?> eventType, Class<?> genericType, Consumer<Event> handler) {
            this.priority = priority;
            this.eventType = eventType;
            this.genericType = genericType;
            this.handler = handler;
        }

        boolean accepts(Event event) {
            if (!eventType.isInstance(event)) {
                return false;
            }
            return genericType == null || (event instanceof GenericEvent && ((GenericEvent<?>) event).getGenericType() == genericType);
        }
    }

    /**
     * A lambda or method reference does not tell its parameter type, so the first event of each
     * class is tried: a ClassCastException thrown by the lambda's own parameter cast (its frame is
     * right above handle) means the listener does not take that class, and it is skipped from then on.
     */
    private static final class LambdaListener<T extends Event> {
        private final Consumer<T> consumer;
        private final Map<Class<?>, Boolean> takes = new ConcurrentHashMap<>();

        LambdaListener(Consumer<T> consumer) {
            this.consumer = consumer;
        }

        @SuppressWarnings("unchecked")
        void handle(Event event) {
            Class<?> type = event.getClass();
            Boolean known = takes.get(type);
            if (known == Boolean.FALSE) {
                return;
            }
            try {
                consumer.accept((T) event);
            } catch (ClassCastException e) {
                if (known == null && isParameterCast(e)) {
                    takes.put(type, Boolean.FALSE);
                    return;
                }
                takes.put(type, Boolean.TRUE);
                throw e;
            }
            takes.put(type, Boolean.TRUE);
        }

        private static boolean isParameterCast(ClassCastException e) {
            StackTraceElement[] trace = e.getStackTrace();
            int i = 0;
            while (i < trace.length && trace[i].getClassName().contains("$$Lambda")) {
                i++;
            }
            return i >= trace.length || (trace[i].getClassName().equals(LambdaListener.class.getName()) && trace[i].getMethodName().equals("handle"));
        }
    }
}
