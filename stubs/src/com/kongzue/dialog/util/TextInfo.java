package com.kongzue.dialog.util;

/**
 * Stand-in for kongzue dialog's TextInfo (not served): the text style of a dialog part. The
 * callers only create default ones, so it holds nothing.
 */
public class TextInfo {
}
