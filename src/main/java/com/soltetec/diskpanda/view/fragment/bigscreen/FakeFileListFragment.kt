/*
 * Declares a Fragment subclass with no members of its own, so it inherits every behavior from the
 * base Fragment.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import androidx.fragment.app.Fragment

class FakeFileListFragment : Fragment()
