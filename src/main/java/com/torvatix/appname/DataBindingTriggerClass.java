package com.torvatix.appname;

import androidx.databinding.BindingBuildInfo;

/**
 * Trigger Class to the BR / DataBinderMapperImpl classes, to force them to be regenerated.
 */
@androidx.databinding.BindingBuildInfo
public class DataBindingTriggerClass {
}
