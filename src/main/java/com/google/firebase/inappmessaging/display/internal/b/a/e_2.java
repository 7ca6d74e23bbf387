/*
 * Builds three related objects from one b.b.n module. Providers for an n, a LayoutInflater and an
 * InAppMessage feed three further providers, and each of those is exposed through an h_2 accessor.
 * Builder requires the module and passes itself to the private constructor, which wires the fields
 * in order.
 */
package com.google.firebase.inappmessaging.display.internal.b.a;

import android.view.LayoutInflater;

import com.google.firebase.inappmessaging.display.internal.b.b.o;
import com.google.firebase.inappmessaging.display.internal.b.b.p;
import com.google.firebase.inappmessaging.display.internal.b.b.q;
import com.google.firebase.inappmessaging.display.internal.n;
import com.google.firebase.inappmessaging.model.InAppMessage;

public final class e_2 implements h_2 {
  private g.a.a_2<n> a;

  private g.a.a_2<LayoutInflater> b;

  private g.a.a_2<InAppMessage> c;

  private g.a.a_2<com.google.firebase.inappmessaging.display.internal.a.d_2> d_3;

  private g.a.a_2<com.google.firebase.inappmessaging.display.internal.a.f_2> e;

  private g.a.a_2<com.google.firebase.inappmessaging.display.internal.a.a_2> f;

  // Creates the providers from the builder's module.
  private void a(final Builder builder) {
    // a and b are wrapped with d.a.b_2.a, but c is used just as p.a returns it. All three must be
    // assigned before d_3, e and f read them.
    this.a = d.a.b_2.a(o.a(builder.a));
    this.b = d.a.b_2.a(q.a(builder.a));
    this.c = p.a(builder.a);
    this.d_3 =
        d.a.b_2.a(com.google.firebase.inappmessaging.display.internal.a.e_2.a(a, b, c));
    this.e =
        d.a.b_2.a(com.google.firebase.inappmessaging.display.internal.a.g_2.a(a, b, c));
    // Arguments here run (c, b, a), the reverse of the two calls above.
    this.f =
        d.a.b_2.a(com.google.firebase.inappmessaging.display.internal.a.b_2.a(c, b, a));
  }

  public static Builder d() {
    return new Builder();
  }

  /**
   * b() returns f and c() returns e, so accessor letters do not match field letters.
   */
  @Override
  public com.google.firebase.inappmessaging.display.internal.a.a_2 b() {
    return f.get();
  }

  @Override
  public com.google.firebase.inappmessaging.display.internal.a.f_2 c() {
    return e.get();
  }

  private e_2(final Builder builder) {
    a(builder);
  }

  @Override
  public com.google.firebase.inappmessaging.display.internal.a.d_2 a() {
    return d_3.get();
  }

  public static final class Builder {
    private com.google.firebase.inappmessaging.display.internal.b.b.n a;

    private Builder() {
    }

    /**
     * With no module set, this throws IllegalStateException naming the module class. There is no
     * default.
     */
    public h_2 a() {
      if (a == null) {
        throw new IllegalStateException(com.google.firebase.inappmessaging.display.internal.b.b.n.class.getCanonicalName()
                + " must be set");
      }
      return new e_2(this);
    }

    /**
     * Passes the module to d.a.e_2.a before storing it, and returns this for chaining.
     */
    public Builder a(final com.google.firebase.inappmessaging.display.internal.b.b.n layoutModuleContainer) {
      d.a.e_2.a(layoutModuleContainer);
      this.a = layoutModuleContainer;
      return this;
    }
  }

}
