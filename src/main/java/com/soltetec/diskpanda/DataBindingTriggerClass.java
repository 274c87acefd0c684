/*
 * Empty class whose only content is the BindingBuildInfo annotation read by the data binding
 * processor.
 */
package com.soltetec.diskpanda;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
