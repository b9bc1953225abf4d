/*
 * Minimal view model for generic screens; its model is a new TemplateModel, and its error type is
 * Object.
 */
package com.selvedor.base.viewmodel;

import com.selvedor.base.model.TemplateModel;

/**
 * For screens that need no view model of their own.
 */
public class TemplateViewModel extends BaseViewModel<TemplateModel, Object> {

    @Override
    protected TemplateModel createModel() {
        return new TemplateModel();
    }
}
