/*
 * Empty package-private class with no members or behaviour.
 */
package com.ixtevex.bloodforsure.custom_views;

class PlaceholderTwo {
}
