/*
 * Inflates layouts through DataBindingUtil, as the screens do, so each binding comes from the
 * generated DataBinderMapperImpl. One test walks every layout resource, keeps the layouts the
 * mapper knows, and checks each generated class and its view fields. The other test binds two real
 * view models and taps a bound view in each. A plain AppCompatActivity, built per test instance,
 * supplies the inflater and the lifecycle owner for the observers.
 */
package com.pelviro.product.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviro.product.DataBinderMapperImpl;
import com.pelviro.product.R;
import com.pelviro.product.page.login.viewmodel.LoginViewModel;
import com.pelviro.product.page.my.viewmodel.MyViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Layouts inflated the way the screens do, through DataBindingUtil and so the app's own DataBinderMapperImpl. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * setup() drives the activity to resumed, so observers registered on it are active when the
     * clicks fire.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /** Every layout the mapper knows inflates to its Impl, with every view the binding exposes. */
    @Test
    public void everyMappedLayoutInflatesWithTheViewsItsBindingNames() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> mapped = new ArrayList<>();
        // R.layout's fields hold the static layout ids. A layout counts as mapped when the mapper
        // returns the same id for its tag, e.g. "layout/activity_login_0" for activity_login.
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != id) {
                continue;
            }
            mapped.add(layout.getName());
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), id, null, false);
            assertNotNull(layout.getName(), binding);
            // The generated class must be named after the binding it extends, e.g.
            // ActivityLoginBinding becomes ActivityLoginBindingImpl.
            assertEquals(layout.getName(), binding.getClass().getSuperclass().getSimpleName() + "Impl",
                    binding.getClass().getSimpleName());
            // Each public View field declared on the binding class stands for a view with an id in
            // the layout. A null field means the layout and the binding disagree.
            for (Field view : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(view.getModifiers()) && View.class.isAssignableFrom(view.getType())) {
                    assertNotNull(layout.getName() + "." + view.getName(), view.get(binding));
                }
            }
        }
        // Pins the number of mapped layouts, so adding or removing a binding layout means changing
        // this count.
        assertEquals(79, mapped.size());
    }

    /** Two bindings (activity_login and fragment_my): a bound tap reaches the view model. */
    @Test
    public void boundClicksReachTheViewModel() {
        LoginViewModel login = new LoginViewModel(activity.getApplication());
        ActivityLoginBinding loginBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_login, null, false);
        assertTrue(loginBinding instanceof ActivityLoginBindingImpl);
        loginBinding.setViewModel(login);
        // Runs the pending bindings now, so the click handlers are attached before the taps below
        // rather than on a later frame.
        loginBinding.executePendingBindings();
        AtomicInteger phoneLogin = new AtomicInteger();
        login.clickPhoneLogin.observe(activity, v -> phoneLogin.incrementAndGet());

        MyViewModel my = new MyViewModel(activity.getApplication());
        FragmentMyBinding myBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_my, null, false);
        assertTrue(myBinding instanceof FragmentMyBindingImpl);
        myBinding.setViewModel(my);
        myBinding.executePendingBindings();
        AtomicInteger myLogin = new AtomicInteger();
        my.clickLogin.observe(activity, v -> myLogin.incrementAndGet());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // bound clicks ignore the first 600 ms
        // performClick returns true only when a listener is set, which shows that the binding
        // attached one.
        assertTrue(loginBinding.tvPhoneLogin.performClick());
        assertTrue(myBinding.tvLogin.performClick());
        // One tap gives exactly one event on each view model.
        assertEquals(1, phoneLogin.get());
        assertEquals(1, myLogin.get());
    }
}
