/*
 * Assembles a FirebaseInAppMessaging object from four inputs supplied through the nested Builder:
 * three modules (of types C, e_2 and q) and a UniversalComponent. build() refuses to go on unless
 * all four are set. The private constructor then runs initialize. initialize creates one g.a.a_2
 * field per needed type, feeding fields assigned earlier into the factories of later ones so the
 * graph ends in y. The private adapter classes at the bottom turn single UniversalComponent
 * methods into g.a.a_2 objects, and a() is the only public accessor, returning y.get().
 */
package com.google.firebase.inappmessaging.internal.injection.components;

import android.app.Application;

import c.d.d.a.a.a.a.q;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.internal.E;
import com.google.firebase.inappmessaging.internal.F;
import com.google.firebase.inappmessaging.internal.N;
import com.google.firebase.inappmessaging.internal.Ra;
import com.google.firebase.inappmessaging.internal.Ta;
import com.google.firebase.inappmessaging.internal.Va;
import com.google.firebase.inappmessaging.internal.Wa;
import com.google.firebase.inappmessaging.internal.i_2;
import com.google.firebase.inappmessaging.internal.injection.b.C;
import com.google.firebase.inappmessaging.internal.injection.b.D;
import com.google.firebase.inappmessaging.internal.injection.b.g_2;
import com.google.firebase.inappmessaging.internal.injection.b.h_2;
import com.google.firebase.inappmessaging.internal.injection.b.j_2;
import com.google.firebase.inappmessaging.internal.injection.b.r;
import com.google.firebase.inappmessaging.internal.injection.b.s;
import com.google.firebase.inappmessaging.internal.l_2;
import com.google.firebase.inappmessaging.internal.m;
import com.google.firebase.inappmessaging.internal.n;
import com.google.firebase.inappmessaging.internal.wa;
import com.google.firebase.inappmessaging.internal.xa;
import com.google.firebase.inappmessaging.internal.za;
import com.google.firebase.inappmessaging.model.o;
import com.google.firebase.inappmessaging.x;

import io.grpc.Q;

/**
 * Overrides a() from a_2; every other member exists only to build the object that method hands
 * out.
 */
public final class c_2 implements a_2 {
  /**
   * Holds the builder's UniversalComponent once initialize finishes; each adapter keeps its own
   * separate reference to the same object.
   */
  private UniversalComponent z;

  /**
   * Holds the builder's e_2 module, the same one handed to the i_2, g_2, f_2, j_2 and h_2
   * factories in initialize.
   */
  private com.google.firebase.inappmessaging.internal.injection.b.e_2 A;

  private g.a.a_2<f.b.c.a_2<String>> a;

  private g.a.a_2<i_2> b;

  private g.a.a_2<com.google.firebase.inappmessaging.internal.b.a_2> c;

  private g.a.a_2<io.grpc.e_2> d_3;

  private g.a.a_2<Q> e;

  private g.a.a_2<q.InAppMessagingSdkServingBlockingStub> f;

  private g.a.a_2<E> g;

  private g.a.a_2<Application> h;

  private g.a.a_2<Va> i;

  private g.a.a_2<com.google.firebase.b.d_2> j;

  private g.a.a_2<l_2> k;

  private g.a.a_2<com.google.firebase.inappmessaging.internal.c_2> l;

  private g.a.a_2<com.google.firebase.inappmessaging.internal.b_2> m;

  private g.a.a_2<Ta> n_2;

  private g.a.a_2<N> o;

  private g.a.a_2<Ra> p;

  private g.a.a_2<o> q;

  private g.a.a_2<Wa> r_2;

  private g.a.a_2<wa> s_2;

  private g.a.a_2<c.d.a.a.b.a_2> t;

  private g.a.a_2<com.google.firebase.analytics.a.a_2> u;

  private g.a.a_2<FirebaseInstanceId> v;

  private g.a.a_2<za> w;

  private g.a.a_2<m> x_2;

  private g.a.a_2<FirebaseInAppMessaging> y;

  // Wires every provider from the builder's modules and the UniversalComponent dependency.
  private void initialize(final Builder builder) {

    // Assignment order matters throughout this method: a field passed to a factory before it is
    // assigned would go in as null, so every provider is created after all the providers it takes
    // as arguments.
    this.a =
        new com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_appForegroundEventFlowable(
            builder.d_3);

    this.b =
        new com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_campaignCacheClient(
            builder.d_3);

    this.c =
        new com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_clock(
            builder.d_3);

    this.d_3 =
        new com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_gRPCChannel(
            builder.d_3);

    // e is the only provider built from the C module alone; together with d_3 and the module
    // itself it feeds f, so both must exist before f is built.
    this.e = D.a(builder.a);

    this.f =
        d.a.b_2.a(
            com.google.firebase.inappmessaging.internal.injection.b.E.a(builder.a, d_3, e));

    // g depends only on f, closing the chain d_3 and e into f into g, and g is then one of the
    // inputs to l.
    this.g = d.a.b_2.a(F.a(f));

    this.h =
        new com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_application(
            builder.d_3);

    // i comes from the e_2 module alone and is reused twice, by k and by r_2.
    this.i = com.google.firebase.inappmessaging.internal.injection.b.i_2.a(builder.b);

    this.j =
        new com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_firebaseEventsSubscriber(
            builder.d_3);

    // k joins the e_2 module with i and j, and the single field is reused by l, x_2 and y, so all
    // three see the same provider object.
    this.k = g_2.a(builder.b, i, j);

    this.l =
        d.a.b_2.a(
            com.google.firebase.inappmessaging.internal.injection.b.f_2.a(builder.b, g, h, k));

    this.m =
        new com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_analyticsEventsManager(
            builder.d_3);

    this.n_2 =
        new com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_schedulers(
            builder.d_3);

    this.o =
        new com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_impressionStorageClient(
            builder.d_3);

    this.p =
        new com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_rateLimiterClient(
            builder.d_3);

    this.q =
        new com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_appForegroundRateLimit(
            builder.d_3);

    // r_2 is built from the e_2 module and i, and its only use is as the last argument to xa.a.
    this.r_2 = j_2.a(builder.b, i);

    // s_2 gathers ten providers in a fixed positional order: a, b, c and l, then the
    // UniversalComponent-backed m, n_2, o, p and q, then r_2. Like f, g, l, t, w and y, its
    // factory result is passed through d.a.b_2.a before being stored.
    this.s_2 =
        d.a.b_2.a(
            xa.a(
                a,
                b,
                c,
                l,
                m,
                n_2,
                o,
                p,
                q,
                r_2));

    // t is built from the q module and the Application provider h, and is consumed only by w.
    this.t = d.a.b_2.a(s.a(builder.c, h));

    this.u =
        new com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_analyticsConnector(
            builder.d_3);

    // v comes from the e_2 module and is used only by w.
    this.v = h_2.a(builder.b);

    // w mixes the q module with t, the analytics connector u, v and the clock c, so those four
    // fields must already be assigned here.
    this.w =
        d.a.b_2.a(
            r.a(
                builder.c,
                t,
                u,
                v,
                c));

    // x_2 reuses six providers already handed to s_2 (o, c, n_2, p, b, q) plus w and k. Unlike
    // s_2, its factory result is stored without going through d.a.b_2.a.
    this.x_2 =
        n.a(
            o,
            c,
            n_2,
            p,
            b,
            q,
            w,
            k);

    // y is the root of the graph: it takes s_2, k and x_2 and is the field a() reads, so it is
    // assigned last among the providers.
    this.y =
        d.a.b_2.a(
            x.a(
                s_2, k, x_2));

    // Keeps the two builder inputs that outlive construction; the C and q modules are read only
    // inside this method.
    this.z = builder.d_3;

    this.A = builder.b;
  }

  /**
   * The only way to get a Builder, because its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Private so instances come only from Builder.build, which has already rejected any missing
   * input before initialize reads the builder's fields.
   */
  private c_2(Builder builder) {

    initialize(builder);
  }

  /**
   * Delegates to y.get() on every call; this class keeps no field of its own caching the result.
   */
  @Override
  public FirebaseInAppMessaging a() {
    return y.get();
  }

  /**
   * Collects the four inputs through overloads all named a, picked by the argument's static type,
   * each returning this so calls can be chained.
   */
  public static final class Builder {
    private C a;

    private com.google.firebase.inappmessaging.internal.injection.b.e_2 b;

    private com.google.firebase.inappmessaging.internal.injection.b.q c;

    private UniversalComponent d_3;

    private Builder() {}

    /**
     * Checks the fields in the order a, b, c, d_3 and throws for the first one still null, naming
     * its type. For example, a builder with only the C module set fails naming e_2, even though q
     * and UniversalComponent are missing too. Each successful call creates a new c_2.
     */
    public a_2 build() {
      if (a == null) {
        throw new IllegalStateException(C.class.getCanonicalName() + " must be set");
      }
      if (b == null) {
        throw new IllegalStateException(
            com.google.firebase.inappmessaging.internal.injection.b.e_2.class.getCanonicalName()
                + " must be set");
      }
      if (c == null) {
        throw new IllegalStateException(
            com.google.firebase.inappmessaging.internal.injection.b.q.class.getCanonicalName()
                + " must be set");
      }
      if (d_3 == null) {
        throw new IllegalStateException(
            UniversalComponent.class.getCanonicalName() + " must be set");
      }
      return new c_2(this);
    }

    /**
     * Each setter hands its argument to d.a.e_2.a before storing it, and a second call with the
     * same type replaces the earlier value.
     */
    public Builder a(com.google.firebase.inappmessaging.internal.injection.b.e_2 module) {
      d.a.e_2.a(module);
      this.b = module;
      return this;
    }

    public Builder a(C module) {
      d.a.e_2.a(module);
      this.a = module;
      return this;
    }

    public Builder a(com.google.firebase.inappmessaging.internal.injection.b.q module) {
      d.a.e_2.a(module);
      this.c = module;
      return this;
    }

    /**
     * The UniversalComponent is the one input the adapter classes read; it backs twelve providers:
     * a, b, c, d_3, h, j, m, n_2, o, p, q and u.
     */
    public Builder a(UniversalComponent universalComponent) {
      d.a.e_2.a(universalComponent);
      this.d_3 = universalComponent;
      return this;
    }
  }

  /**
   * Every adapter below follows one pattern. It keeps the UniversalComponent given at construction
   * and, on each get(), calls one of its methods. It passes the value with a null-related message
   * to d.a.e_2.a, then returns it. No adapter stores the value, so each get() reaches
   * UniversalComponent again.
   */
  private static class com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_appForegroundEventFlowable
      implements g.a.a_2<f.b.c.a_2<String>> {
    private final UniversalComponent a;

    com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_appForegroundEventFlowable(
        UniversalComponent universalComponent) {
      this.a = universalComponent;
    }

    @Override
    public f.b.c.a_2<String> get() {
      f.b.c.a_2<String> appForegroundEventFlowable = a.appForegroundEventFlowable();
      d.a.e_2.a(
          appForegroundEventFlowable,
          "Cannot return null from a non-@Nullable component method");
      return appForegroundEventFlowable;
    }
  }

  /**
   * Backs b, which goes to both xa.a and n.a.
   */
  private static class com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_campaignCacheClient
      implements g.a.a_2<i_2> {
    private final UniversalComponent a;

    com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_campaignCacheClient(
        UniversalComponent universalComponent) {
      this.a = universalComponent;
    }

    @Override
    public i_2 get() {
      i_2 campaignCacheClient = a.campaignCacheClient();
      d.a.e_2.a(
          campaignCacheClient,
          "Cannot return null from a non-@Nullable component method");
      return campaignCacheClient;
    }
  }

  /**
   * Backs c, the most widely shared provider here: xa.a, r.a and n.a all receive it.
   */
  private static class com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_clock
      implements g.a.a_2<com.google.firebase.inappmessaging.internal.b.a_2> {
    private final UniversalComponent a;

    com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_clock(
        UniversalComponent universalComponent) {
      this.a = universalComponent;
    }

    @Override
    public com.google.firebase.inappmessaging.internal.b.a_2 get() {
      com.google.firebase.inappmessaging.internal.b.a_2 clock = a.clock();
      d.a.e_2.a(clock, "Cannot return null from a non-@Nullable component method");
      return clock;
    }
  }

  /**
   * Backs d_3, which together with e and the C module produces f.
   */
  private static class com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_gRPCChannel
      implements g.a.a_2<io.grpc.e_2> {
    private final UniversalComponent a;

    com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_gRPCChannel(
        UniversalComponent universalComponent) {
      this.a = universalComponent;
    }

    @Override
    public io.grpc.e_2 get() {
      io.grpc.e_2 channel = a.gRPCChannel();
      d.a.e_2.a(channel, "Cannot return null from a non-@Nullable component method");
      return channel;
    }
  }

  /**
   * Backs h, used both by the f_2 factory for l and by the s factory for t.
   */
  private static class com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_application
      implements g.a.a_2<Application> {
    private final UniversalComponent a;

    com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_application(
        UniversalComponent universalComponent) {
      this.a = universalComponent;
    }

    @Override
    public Application get() {
      Application application = a.application();
      d.a.e_2.a(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Backs j, combined with i in g_2 to make k.
   */
  private static class com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_firebaseEventsSubscriber
      implements g.a.a_2<com.google.firebase.b.d_2> {
    private final UniversalComponent a;

    com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_firebaseEventsSubscriber(
        UniversalComponent universalComponent) {
      this.a = universalComponent;
    }

    @Override
    public com.google.firebase.b.d_2 get() {
      com.google.firebase.b.d_2 eventsSubscriber = a.firebaseEventsSubscriber();
      d.a.e_2.a(
          eventsSubscriber,
          "Cannot return null from a non-@Nullable component method");
      return eventsSubscriber;
    }
  }

  /**
   * Backs m, passed only to xa.a.
   */
  private static class com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_analyticsEventsManager
      implements g.a.a_2<com.google.firebase.inappmessaging.internal.b_2> {
    private final UniversalComponent a;

    com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_analyticsEventsManager(
        UniversalComponent universalComponent) {
      this.a = universalComponent;
    }

    @Override
    public com.google.firebase.inappmessaging.internal.b_2 get() {
      com.google.firebase.inappmessaging.internal.b_2 analyticsEventsManager =
          a.analyticsEventsManager();
      d.a.e_2.a(
          analyticsEventsManager,
          "Cannot return null from a non-@Nullable component method");
      return analyticsEventsManager;
    }
  }

  /**
   * Backs n_2, shared by xa.a and n.a.
   */
  private static class com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_schedulers
      implements g.a.a_2<Ta> {
    private final UniversalComponent a;

    com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_schedulers(
        UniversalComponent universalComponent) {
      this.a = universalComponent;
    }

    @Override
    public Ta get() {
      Ta schedulers = a.schedulers();
      d.a.e_2.a(schedulers, "Cannot return null from a non-@Nullable component method");
      return schedulers;
    }
  }

  /**
   * Backs o, shared by xa.a and n.a.
   */
  private static class com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_impressionStorageClient
      implements g.a.a_2<N> {
    private final UniversalComponent a;

    com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_impressionStorageClient(
        UniversalComponent universalComponent) {
      this.a = universalComponent;
    }

    @Override
    public N get() {
      N impressionStorageClient = a.impressionStorageClient();
      d.a.e_2.a(
          impressionStorageClient,
          "Cannot return null from a non-@Nullable component method");
      return impressionStorageClient;
    }
  }

  /**
   * Backs p, shared by xa.a and n.a.
   */
  private static class com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_rateLimiterClient
      implements g.a.a_2<Ra> {
    private final UniversalComponent a;

    com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_rateLimiterClient(
        UniversalComponent universalComponent) {
      this.a = universalComponent;
    }

    @Override
    public Ra get() {
      Ra rateLimiterClient = a.rateLimiterClient();
      d.a.e_2.a(rateLimiterClient, "Cannot return null from a non-@Nullable component method");
      return rateLimiterClient;
    }
  }

  /**
   * Backs q, whose o-typed value goes to both xa.a and n.a.
   */
  private static class com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_appForegroundRateLimit
      implements g.a.a_2<o> {
    private final UniversalComponent a;

    com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_appForegroundRateLimit(
        UniversalComponent universalComponent) {
      this.a = universalComponent;
    }

    @Override
    public o get() {
      o appForegroundRateLimit = a.appForegroundRateLimit();
      d.a.e_2.a(
          appForegroundRateLimit,
          "Cannot return null from a non-@Nullable component method");
      return appForegroundRateLimit;
    }
  }

  /**
   * Backs u, passed only to r.a when building w.
   */
  private static class com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_analyticsConnector
      implements g.a.a_2<com.google.firebase.analytics.a.a_2> {
    private final UniversalComponent a;

    com_google_firebase_inappmessaging_internal_injection_components_UniversalComponent_analyticsConnector(
        UniversalComponent universalComponent) {
      this.a = universalComponent;
    }

    @Override
    public com.google.firebase.analytics.a.a_2 get() {
      com.google.firebase.analytics.a.a_2 analyticsConnector = a.analyticsConnector();
      d.a.e_2.a(
          analyticsConnector,
          "Cannot return null from a non-@Nullable component method");
      return analyticsConnector;
    }
  }
}
