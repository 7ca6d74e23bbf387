// Stand-in for Google Fit's Field: the value fields of a data type (steps only here).
package com.google.android.gms.fitness.data;

public final class Field {

    public static final Field FIELD_STEPS = new Field();

    private Field() {
    }
}
