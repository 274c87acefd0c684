/*
 * Shows every ISO country as a pickable list, filters it by typed text and offers the country
 * found by an IP lookup. Picking one publishes the Locale through ChooseCountryLiveData and closes
 * the screen. allLocal keeps the full list so that clearing the search can restore it, while the
 * adapter holds only what is shown.
 */
package com.soltetec.diskpanda.view.activity

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityChooseLoginLanguageBinding
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.livedata.ChooseCountryLiveData
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.core.common.rxbinding.textChanges
import com.soltetec.diskpanda.view.videoplayer.model.IpInfoModel
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import java.util.concurrent.TimeUnit

class ChooseLoginLanguageActivity : BaseBindingActivity() {

    private val binding: ActivityChooseLoginLanguageBinding by ActivityDataBindingDelegate(ActivityChooseLoginLanguageBinding::class.java,this)

    /**
     * Stays null until the IP lookup yields a country with a name; until then tapping tvIpCountry
     * does nothing.
     */
    private var ipLocale: Locale? = null
    private val allLocal = arrayListOf<Locale>()
    private lateinit var  adapter : BaseAdapter<Locale>

    override fun initData() {
        allLocal.addAll(getAllLocale())
        // The adapter gets its own copy of the list, separate from allLocal, so calling setList
        // with a filter result never shrinks the master list.
        binding.recyclerView.linear().setup(R.layout.adapter_choose_login_language,getAllLocale().toMutableList()){
            adapter = this@setup
            onBind { holder, locale ->
                holder.setText(R.id.textView, locale.displayCountry)
            }
            onItemClick { position, _ ->
                ChooseCountryLiveData.get().value = getItem(position)
                finish()
            }
        }
    }

    override fun initListener() {
        binding.tvIpCountry.setOnClickListener{
            ipLocale?.let {
                ChooseCountryLiveData.get().value = it
                finish()
            }

        }
        // skipInitialValue keeps the empty starting text from causing a reset. debounce waits for
        // 500 ms without typing, and observeOn moves results back to the main thread because
        // debounce emits on another scheduler. The adapter must already be assigned in initData
        // before the first emission.
        binding.editText.textChanges()
            .skipInitialValue()
            .map { it.toString().trim() }
            .debounce(500,TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeTo { text ->
                if (text.isBlank()) {
                    adapter.setList(allLocal)
                } else {
                    adapter.setList(allLocal.filter {
                        // The match is case-sensitive on the localized name: "ger" does not match
                        // "Germany", but "Ger" does.
                        it.displayCountry.contains(text)
                    })
                }
            }
    }

    override fun initView() {
        binding.toolBar.tvTitle.setText(getString(com.android.resources.R.string.selete_country_region))
        intent.getStringExtra("countryCode")
        getIpInfo()
    }

    private fun getIpInfo() {
        lifecycleScope.requestApi(IpInfoModel::class.java){
            api = HttpRequest.post("ip_info").request()
            onStart {
                binding.tvIpCountry.setText(getString(com.android.resources.R.string.loading))
            }
            onSuccess {
                // load_error is set first and is replaced only when the reply gives a country with
                // a non-blank name.
                binding.tvIpCountry.setText(getString(com.android.resources.R.string.load_error))
                if(it.location != null){
                    val code: String = it.location?.country?.iso_code.orEmpty()
                    // Builds a Locale from the country code alone, with no language, so
                    // displayCountry gives the name in the device language.
                    val locale = Locale("", code)
                    if(locale.displayCountry.isNullOrBlank().not()){
                        binding.tvIpCountry.text = locale.displayCountry
                        ipLocale = locale
                    }
                }
            }
            onFail{
                binding.tvIpCountry.setText(getString(com.android.resources.R.string.load_error))
            }
        }
    }

    private fun getAllLocale(): List<Locale> {
        return Locale.getISOCountries().map { Locale("", it) }
    }

    companion object {
        fun start(context: Context, countryCode: String?) {
            val intent = Intent(context, ChooseLoginLanguageActivity::class.java)
            intent.putExtras(bundleOf("countryCode" to countryCode))
            context.startActivity(intent)
        }

    }
}
