/*
 * Declares an empty public class that has no fields or methods.
 */
package com.braverix.russian.translator;

public class AppRater {
}
