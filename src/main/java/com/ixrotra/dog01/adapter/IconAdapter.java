package com.ixrotra.dog01.adapter;

/**
 * Declared as a field of PetsRecordAddActivity, which never creates one.
 */
public class IconAdapter {
}
