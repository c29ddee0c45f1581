/*
 * Dagger provider whose single shared INSTANCE creates a new CollegeModuleRepository on every
 * get() call.
 */
package com.xx.thy.data.repository;

import dagger.internal.Factory;

public final class CollegeModuleRepository_Factory implements Factory<CollegeModuleRepository> {
    private static final CollegeModuleRepository_Factory INSTANCE = new CollegeModuleRepository_Factory();

    @Override
    public CollegeModuleRepository get() {
        return new CollegeModuleRepository();
    }

    public static Factory<CollegeModuleRepository> create() {
        return INSTANCE;
    }
}
