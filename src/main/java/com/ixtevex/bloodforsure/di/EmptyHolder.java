/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.ixtevex.bloodforsure.di;

class EmptyHolder { }
