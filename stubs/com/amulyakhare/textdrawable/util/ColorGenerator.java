// Stand-in for TextDrawable 1.0.1's ColorGenerator: picks colours at random from a fixed list.
// Both lists are dark enough for white letters.
package com.amulyakhare.textdrawable.util;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class ColorGenerator {
    public static final ColorGenerator DEFAULT = new ColorGenerator(Arrays.asList(
            0xFFC0392B, 0xFF2980B9, 0xFF27AE60, 0xFF8E44AD, 0xFFD35400, 0xFF16A085, 0xFF7F8C8D));

    /** Material design 600/700 shades. */
    public static final ColorGenerator MATERIAL = new ColorGenerator(Arrays.asList(
            0xFFE53935, 0xFFD81B60, 0xFF8E24AA, 0xFF5E35B1, 0xFF3949AB, 0xFF1E88E5, 0xFF0288D1,
            0xFF0097A7, 0xFF00897B, 0xFF43A047, 0xFF689F38, 0xFFEF6C00, 0xFFF4511E, 0xFF6D4C41));

    private final List<Integer> colors;
    private final Random random = new Random();

    private ColorGenerator(List<Integer> colorList) {
        this.colors = colorList;
    }

    public int getRandomColor() {
        return colors.get(random.nextInt(colors.size()));
    }
}
