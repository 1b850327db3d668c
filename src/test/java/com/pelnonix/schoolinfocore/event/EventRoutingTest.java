/*
 * Checks the generated SiaEventBusIndex against the running app. One test registers an instance of
 * every class the index lists on the app's default bus and posts a fresh instance of each event
 * type the index gives that class. A NoSubscriberEvent recorder then proves that every post found
 * a subscriber. The other test reads the index's SubscriberMethod entries by reflection to pin the
 * thread modes and sticky flags of chosen handlers. It also checks that registering NewsFragment
 * brings in handlers that its own index entry does not list.
 */
package com.pelnonix.schoolinfocore.event;

import android.content.Context;

import com.pelnonix.schoolinfocore.AppTestBase;
import com.pelnonix.schoolinfocore.app.SiaApplication;
import com.pelnonix.schoolinfocore.event.content.NewsChangedEvent;
import com.pelnonix.schoolinfocore.event.conversation.ChatAttachmentClickedEvent;
import com.pelnonix.schoolinfocore.event.conversation.ConversationEditedEvent;
import com.pelnonix.schoolinfocore.event.conversation.EmojiSelectedEvent;
import com.pelnonix.schoolinfocore.fragment.HomeFragment;
import com.pelnonix.schoolinfocore.fragment.NewsFragment;
import com.pelnonix.schoolinfocore.fragment.conversation.ChatFragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.NoSubscriberEvent;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class EventRoutingTest extends AppTestBase {
    /**
     * One index instance serves both tests. A class missing from the index gives null from
     * getSubscriberInfo.
     */
    private final SubscriberInfoIndex index = new SiaEventBusIndex();

    /**
     * Public and static so EventBus can call its handler. It is not in the generated index, as
     * indexKeepsTheRulesItsCommentsStress asserts.
     */
    public static class NoSubscriberRecorder {
        public final List<Object> unrouted = new ArrayList<>();

        @Subscribe
        public void onNoSubscriber(NoSubscriberEvent event) {
            // EventBus posts a NoSubscriberEvent when an event reaches no subscriber.
            // originalEvent is the event that went undelivered, kept here for the final assertion.
            unrouted.add(event.originalEvent);
        }
    }

    @Test
    public void everyListedSubscriberRegistersOnTheAppsDefaultBusAndReceivesItsEvents() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Confirms the running application is SiaApplication before its default bus is examined.
        assertTrue(context instanceof SiaApplication);
        EventBus bus = EventBus.getDefault();
        // Pins the bus configuration through its toString: one subscriber index, and event
        // inheritance on, so a post also reaches handlers of the event's supertypes.
        assertEquals("EventBus[indexCount=1, eventInheritance=true]", bus.toString());
        NoSubscriberRecorder recorder = new NoSubscriberRecorder();
        // Registered before any post, so every event that finds no subscriber is caught.
        bus.register(recorder);

        // SUBSCRIBER_INDEX is the generated index's private static map, keyed by subscriber class;
        // its keys are the full list of indexed classes.
        Field field = SiaEventBusIndex.class.getDeclaredField("SUBSCRIBER_INDEX");
        field.setAccessible(true);
        Map<?, ?> listed = (Map<?, ?>) field.get(null);
        // Pins the number of indexed subscriber classes. Adding or removing a class with
        // @Subscribe methods changes the count and fails here.
        assertEquals(60, listed.size());
        for (Object key : listed.keySet()) {
            Class<?> subscriberClass = (Class<?>) key;
            // create uses the application as the Context when the class has a public Context
            // constructor.
            Object subscriber = create(subscriberClass, context);
            bus.register(subscriber);
            for (SubscriberMethod method : index.getSubscriberInfo(subscriberClass).getSubscriberMethods()) {
                Class<?> eventType = read(method, "eventType");
                // The message names the class and event type, so a failure shows which handler was
                // not reached.
                assertTrue(subscriberClass + " " + eventType, bus.hasSubscriberForEvent(eventType));
                // Each event type needs a public no-argument constructor; otherwise getConstructor
                // throws NoSuchMethodException and the test fails.
                bus.post(eventType.getConstructor().newInstance());
            }
            // Unregistering before the next class means each later check can be met by the class
            // under test, not by a class registered earlier.
            bus.unregister(subscriber);
        }
        // An empty list means every post above reached at least one subscriber.
        assertEquals(new ArrayList<>(), recorder.unrouted);
    }

    @Test
    public void indexKeepsTheRulesItsCommentsStress() {
        // Sticky delivery happens at registration, so with MAIN these handlers get the last posted
        // location provider state on the main thread as soon as they register.
        for (Class<?> sticky : new Class<?>[] {com.pelnonix.schoolinfocore.activity.PortalAppActivity.class,
                com.pelnonix.schoolinfocore.fragment.login.register.RegisterBasicInfoFragment.class,
                com.pelnonix.schoolinfocore.activity.DistrictSetupActivity.class}) {
            SubscriberMethod method = find(sticky, LocationProviderChangedEvent.class);
            assertTrue(read(method, "sticky"));
            assertEquals(ThreadMode.MAIN, read(method, "threadMode"));
        }

        // One class holds handlers in three different thread modes, so each mode is checked on its
        // own.
        assertEquals(ThreadMode.MAIN, read(find(ChatFragment.class, EmojiSelectedEvent.class), "threadMode"));
        assertEquals(ThreadMode.POSTING, read(find(ChatFragment.class, KeyboardVisibilityChangedEvent.class), "threadMode"));
        assertEquals(ThreadMode.BACKGROUND, read(find(ChatFragment.class, ChatAttachmentClickedEvent.class), "threadMode"));
        assertTrue(read(find(ChatFragment.class, ConversationEditedEvent.class), "sticky"));

        for (SubscriberMethod method : index.getSubscriberInfo(HomeFragment.class).getSubscriberMethods()) {
            String name = ((Method) read(method, "method")).getName();
            // For HomeFragment, the expected sticky flag is whether the method is
            // onAppIconChanged: that handler must be sticky and every other must not. The method
            // name also serves as the failure message.
            assertEquals(name, name.equals("onAppIconChanged"), read(method, "sticky"));
        }

        assertNull(index.getSubscriberInfo(NoSubscriberRecorder.class));

        // NewsFragment's own entry lists no NoContentEvent handler: it comes from OfflineFragmentBase.
        EventBus bus = EventBus.getDefault();
        NewsFragment fragment = new NewsFragment();
        // Nothing subscribes to NoContentEvent before registration, so the true result afterwards
        // can only come from the fragment.
        assertFalse(bus.hasSubscriberForEvent(NoContentEvent.class));
        bus.register(fragment);
        assertTrue(bus.hasSubscriberForEvent(NoContentEvent.class));
        assertTrue(bus.hasSubscriberForEvent(TouchOutsideOfEditTextEvent.class));
        assertTrue(bus.hasSubscriberForEvent(NewsChangedEvent.class));
        bus.unregister(fragment);
    }

    /**
     * Returns the first handler in the class's index entry whose event type is the given class,
     * compared by identity. It fails the test with a message when no such handler exists.
     */
    private SubscriberMethod find(Class<?> subscriberClass, Class<?> eventType) {
        SubscriberInfo info = index.getSubscriberInfo(subscriberClass);
        for (SubscriberMethod method : info.getSubscriberMethods()) {
            if (read(method, "eventType") == eventType) {
                return method;
            }
        }
        throw new AssertionError(subscriberClass + " has no handler for " + eventType);
    }

    /** SubscriberMethod keeps what the index says in package-private fields. */
    @SuppressWarnings("unchecked")
    private static <T> T read(SubscriberMethod method, String name) {
        // Any reflective failure, such as a field name that SubscriberMethod lacks, becomes an
        // AssertionError, so callers need no checked exceptions.
        try {
            Field field = SubscriberMethod.class.getDeclaredField(name);
            field.setAccessible(true);
            // The unchecked cast lets callers take the field as Boolean, ThreadMode, Class or
            // Method. Expecting the wrong type shows up as ClassCastException at the call site.
            return (T) field.get(method);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Prefers a public constructor taking exactly one Context, as Views and Dialogs need.
     * Otherwise it falls back to the public no-argument constructor, which throws
     * NoSuchMethodException if there is none.
     */
    private static Object create(Class<?> subscriberClass, Context context) throws Exception {
        for (Constructor<?> constructor : subscriberClass.getConstructors()) {
            if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0] == Context.class) {
                return constructor.newInstance(context);
            }
        }
        return subscriberClass.getConstructor().newInstance();
    }
}
