/*
 * Empty package-private class with no members; nothing in it runs.
 */
package com.ixtevex.bloodforsure.weight_reminder.Utility;

class UtilityPlaceholder {
}
