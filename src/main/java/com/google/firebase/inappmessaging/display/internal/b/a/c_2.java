/*
 * Assembles a FirebaseInAppMessagingDisplay from a dependency container and an i_2 app component
 * by wiring a chain of providers once, in the private constructor. Builder collects the two
 * required inputs, supplies a default s, and hands itself to that constructor. Four nested
 * adapters turn i_2 methods into providers, passing each result with a non-null message to
 * d.a.e_2.a. a() then asks the last provider, j, for the display object.
 */
package com.google.firebase.inappmessaging.display.internal.b.a;

import android.app.Application;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.display.internal.b.b.s;
import com.google.firebase.inappmessaging.display.internal.b.b.t;
import com.google.firebase.inappmessaging.display.internal.k_2;
import com.google.firebase.inappmessaging.display.internal.n;
import com.google.firebase.inappmessaging.display.internal.p;
import com.google.firebase.inappmessaging.display.internal.q;
import com.google.firebase.inappmessaging.display.j_2;
import com.squareup.picasso.B;

import java.util.Map;

public final class c_2 implements a_2 {
  private g.a.a_2<FirebaseInAppMessaging> a;
  private g.a.a_2<Map<String, g.a.a_2<n>>> b;
  private g.a.a_2<Application> c;
  private g.a.a_2<p> d_3;
  private g.a.a_2<B> e;
  private g.a.a_2<com.google.firebase.inappmessaging.display.internal.g_2> f;
  private g.a.a_2<k_2> g;
  private g.a.a_2<com.google.firebase.inappmessaging.display.internal.a_2> h;
  private g.a.a_2<com.google.firebase.inappmessaging.display.internal.e_2> i;
  private g.a.a_2<FirebaseInAppMessagingDisplay> j;

  // Creates the providers from the builder's modules and component.
  private void a(final Builder builder) {
    // Each provider is built from fields assigned above it, so these assignments must keep this
    // order. A field read before its assignment is still null and would be passed on as null. For
    // example, e reads c and d_3, f reads e, and j reads a, b, c, f, g, h and i.
    this.a =
        d.a.b_2.a(com.google.firebase.inappmessaging.display.internal.b.b.d_2.a(builder.a));
    // The i_2-backed adapters keep only the component reference and call into builder.c on each
    // get(), not here.
    this.b = new com_google_firebase_inappmessaging_display_internal_injection_components_UniversalComponent_myKeyStringMap(builder.c);
    this.c = new com_google_firebase_inappmessaging_display_internal_injection_components_UniversalComponent_providesApplication(builder.c);
    this.d_3 = d.a.b_2.a(q.a());
    // builder.b is never null here, because Builder.a() puts a new s in place when none was set.
    this.e = d.a.b_2.a(t.a(builder.b,
        c, d_3));
    this.f = d.a.b_2.a(com.google.firebase.inappmessaging.display.internal.h_2.a(e));
    this.g = new com_google_firebase_inappmessaging_display_internal_injection_components_UniversalComponent_fiamWindowManager(builder.c);
    this.h = new com_google_firebase_inappmessaging_display_internal_injection_components_UniversalComponent_inflaterClient(builder.c);
    this.i = d.a.b_2.a(com.google.firebase.inappmessaging.display.internal.f_2.a());
    // j takes eight inputs. The fourth, t.a(), is the only one passed as a direct call rather than
    // a field.
    this.j = d.a.b_2.a(j_2.a(a,
        this.b,
        f,
        com.google.firebase.inappmessaging.display.internal.t.a(),
        g,
        c,
        h,
        i));
  }

  /**
   * Only way to get a Builder, since the Builder and c_2 constructors are both private.
   */
  public static Builder b() {
    return new Builder();
  }

  private c_2(final Builder builder) {
    a(builder);
  }

  @Override
  public FirebaseInAppMessagingDisplay a() {
    return j.get();
  }

  public static final class Builder {
    private s b;

    private com.google.firebase.inappmessaging.display.internal.b.b.c_2 a;

    private i_2 c;

    private Builder() {
    }

    /**
     * The container a and the component c are required, and a missing one raises
     * IllegalStateException naming its class. A missing s module is replaced by a fresh s instead.
     */
    public a_2 a() {
      if (a == null) {
        throw new IllegalStateException(com.google.firebase.inappmessaging.display.internal.b.b.c_2.class.getCanonicalName()
            + " must be set");
      }
      if (b == null) {
        this.b = new s();
      }
      if (c == null) {
        throw new IllegalStateException(i_2.class.getCanonicalName() + " must be set");
      }
      return new c_2(this);
    }

    /**
     * Passes the container to d.a.e_2.a, stores it, and returns this so setters can chain before
     * a().
     */
    public Builder a(final com.google.firebase.inappmessaging.display.internal.b.b.c_2 dependencies) {
      d.a.e_2.a(dependencies);
      this.a = dependencies;
      return this;
    }

    /**
     * Same pattern for the app component. A later call replaces an earlier value.
     */
    public Builder a(final i_2 appComponent) {
      d.a.e_2.a(appComponent);
      this.c = appComponent;
      return this;
    }
  }

  /**
   * Fetches the map from i_2.c() on every get() and hands it to d.a.e_2.a with the non-null
   * message before returning it.
   */
  private static class com_google_firebase_inappmessaging_display_internal_injection_components_UniversalComponent_myKeyStringMap
      implements g.a.a_2<Map<String, g.a.a_2<n>>> {
    private final i_2 a;

    com_google_firebase_inappmessaging_display_internal_injection_components_UniversalComponent_myKeyStringMap(final i_2 appComponent) {
      this.a = appComponent;
    }

    @Override
    public Map<String, g.a.a_2<n>> get() {
      Map<String, g.a.a_2<n>> map = a.c();
      d.a.e_2.a(map,
          "Cannot return null from a non-@Nullable component method");
      return map;
    }
  }

  /**
   * Same adapter shape, backed by i_2.b() for the Application.
   */
  private static class com_google_firebase_inappmessaging_display_internal_injection_components_UniversalComponent_providesApplication
      implements g.a.a_2<Application> {
    private final i_2 a;

    com_google_firebase_inappmessaging_display_internal_injection_components_UniversalComponent_providesApplication(final i_2 appComponent) {
      this.a = appComponent;
    }

    @Override
    public Application get() {
      Application application = a.b();
      d.a.e_2.a(application,
          "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Same adapter shape, backed by i_2.a() for k_2.
   */
  private static class com_google_firebase_inappmessaging_display_internal_injection_components_UniversalComponent_fiamWindowManager
      implements g.a.a_2<k_2> {
    private final i_2 a;

    com_google_firebase_inappmessaging_display_internal_injection_components_UniversalComponent_fiamWindowManager(final i_2 appComponent) {
      this.a = appComponent;
    }

    @Override
    public k_2 get() {
      k_2 windowManager = a.a();
      d.a.e_2.a(windowManager,
          "Cannot return null from a non-@Nullable component method");
      return windowManager;
    }
  }

  /**
   * Same adapter shape, backed by i_2.d() for the inflater client.
   */
  private static class com_google_firebase_inappmessaging_display_internal_injection_components_UniversalComponent_inflaterClient
      implements g.a.a_2<com.google.firebase.inappmessaging.display.internal.a_2> {
    private final i_2 a;

    com_google_firebase_inappmessaging_display_internal_injection_components_UniversalComponent_inflaterClient(final i_2 appComponent) {
      this.a = appComponent;
    }

    @Override
    public com.google.firebase.inappmessaging.display.internal.a_2 get() {
      com.google.firebase.inappmessaging.display.internal.a_2 inflaterClient = a.d();
      d.a.e_2.a(inflaterClient,
          "Cannot return null from a non-@Nullable component method");
      return inflaterClient;
    }
  }
}
