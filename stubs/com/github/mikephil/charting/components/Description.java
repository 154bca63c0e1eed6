/*
 * Stand-in for MPAndroidChart (served only on JitPack, not reachable here): the members the app
 * calls, keeping the data they are given and drawing it plainly.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
