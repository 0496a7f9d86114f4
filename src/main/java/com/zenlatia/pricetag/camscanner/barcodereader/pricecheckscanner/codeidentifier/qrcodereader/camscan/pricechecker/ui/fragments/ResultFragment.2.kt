package com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments

import ads.AppUtils
import ads.NativeAdLoader
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import androidx.activity.result.d_2
import b8.ObserveHelper
import be.BaseFragment
import com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.R
import app.result.FenteVia
import app.result.QrResult
import ee.HistoryItemType
import fe.QrSMS
import app.binding.ScrollFormBinding
import app.ui.listeners.ResultActionHandler
import te.AdPreferences
import app.history2.ResultHelper

// Binds each kind of scan result to its card views, handles the attach and
// destroy-view lifecycle, and dispatches a pending or saved result to its binder.
class ResultFragment: BaseFragment<ScrollFormBinding>(),View.OnClickListener{

    lateinit var resultHelper: ResultHelper
    val logTag: String
    /**
     * Casts the payload to String, so any other payload type throws. Only PRODUCT and ISBN set the
     * title and icon; other types leave them as they were but still show the card.
     */
    fun bindProductResult(qrResult: QrResult<Any>) {
        val products = qrResult.result as String
        when(qrResult.resultType){
            HistoryItemType.PRODUCT->{

                binding!!.text19.text= getString(R.string.product)
                binding!!.productIcon.setImageResource(R.drawable.product)
            }
            HistoryItemType.ISBN->{
                binding!!.text19.text= getString(R.string.isbn)
                binding!!.productIcon.setImageResource(R.drawable.barcode)
            }
            else ->{
                Log.i("1234", "bind: else")
            }
        }
        binding!!.text18.text=products
        binding!!.fragmentResultProductCardView.setVisibility(View.VISIBLE)
        // A history entry is written only for a fresh scan with raw text. scanSource must then be
        // non-null or the !! throws.
        if(getViewModel().rawText!=null){


            // Id 0 and barcodeFormat 26 are the same for every entry built in this fragment; only
            // the type, raw text, source and result differ.
            val fenteVia =
                FenteVia(id=0, resultType = qrResult.resultType, barcodeFormat = 26,
                    rawResult = getViewModel().rawText!!, source = getViewModel().scanSource!!,
                    result =  products, isFavorite = false, isScarnning = false)

            getViewModel().launchSave(fenteVia)
            getViewModel().saveToHistory(fenteVia)

        }


    }

    /**
     * The message is force-unwrapped, so a null message throws here after the card has been made
     * visible.
     */
    fun bindSmsResult(qrResult: QrResult<Any>) {
        val result= qrResult.result as QrSMS


        binding!!.smsTitle.text= getString(R.string.sms)
        binding!!.smsNumber.text=result.number
        binding!!.smsContent.text=result.message
        binding!!.fragmentResultSmsCardView.visibility=View.VISIBLE
        // An empty number or message hides only its label row; the value text view stays visible.
        if (result.number.isEmpty()){
            binding!!.txtTel.visibility=View.GONE
        }
        if (result.message!!.isEmpty()){
            binding!!.txtContentSms.visibility=View.GONE
        }
        if(getViewModel().rawText!=null){



            // The saved result is the view model's currentFilter, not the parsed SMS fields.
            val fenteVia =
                FenteVia(id=0, resultType = qrResult.resultType, barcodeFormat = 26,
                    rawResult = getViewModel().rawText!!, source = getViewModel().scanSource!!,
                    result =  getViewModel().currentFilter, isFavorite = false, isScarnning = false)

            getViewModel().launchSave(fenteVia)
            getViewModel().saveToHistory(fenteVia)

        }

    }

    /**
     * Casts the payload to String. TEL entries restored from history are converted with toString()
     * before reaching here.
     */
    fun bindTelResult(qrResult: QrResult<Any>) {
        val result= qrResult.result as String


        binding!!.telTitle.text= getString(R.string.tele)
        binding!!.telNumber.text=result

        binding!!.fragmentResultTelCardView.visibility=View.VISIBLE

        if(getViewModel().rawText!=null){


            val fenteVia = FenteVia(id=0, resultType = qrResult.resultType, barcodeFormat = 26,
                rawResult = getViewModel().rawText!!, source = getViewModel().scanSource!!,
                result =  getViewModel().currentFilter, isFavorite = false, isScarnning = false)

            getViewModel().launchSave(fenteVia)
            getViewModel().saveToHistory(fenteVia)

        }

    }
    lateinit var activity: Activity
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an Activity, or this cast throws during attach.
        activity = context as Activity
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view hierarchy is not held after it is gone; any bind call after this
        // point throws on binding!!.
        binding=null
    }

    override fun onViewCreated(view: android.view.View) {


        // Every action row and icon04 routes to this fragment's onClick.
        binding!!.row11.setOnClickListener(this)
        binding!!.row10.setOnClickListener(this)
        binding!!.row09.setOnClickListener(this)
        binding!!.row25.setOnClickListener(this)
        binding!!.row24.setOnClickListener(this)
        binding!!.row26.setOnClickListener(this)
        binding!!.row23.setOnClickListener(this)
        binding!!.row20.setOnClickListener(this)
        binding!!.row22.setOnClickListener(this)
        binding!!.row21.setOnClickListener(this)
        binding!!.row19.setOnClickListener(this)
        binding!!.row16.setOnClickListener(this)
        binding!!.row17.setOnClickListener(this)
        binding!!.row18.setOnClickListener(this)
        binding!!.row15.setOnClickListener(this)
        binding!!.row04.setOnClickListener(this)
        binding!!.row03.setOnClickListener(this)
        binding!!.row01.setOnClickListener(this)
        binding!!.row02.setOnClickListener(this)
        binding!!.row05.setOnClickListener(this)
        binding!!.row07.setOnClickListener(this)
        binding!!.row08.setOnClickListener(this)
        binding!!.row06.setOnClickListener(this)
        binding!!.row30.setOnClickListener(this)
        binding!!.row29.setOnClickListener(this)
        binding!!.row28.setOnClickListener(this)
        binding!!.row27.setOnClickListener(this)
        binding!!.icon04.setOnClickListener(this)
        binding!!.row14.setOnClickListener(this)
        binding!!.row13.setOnClickListener(this)
        binding!!.row12.setOnClickListener(this)

        ObserveHelper.observe(this,ResultActionHandler(this))

        val nativeContainer = binding!!.ScanResultNative.NativeContainer
        val nativeLoading = binding!!.ScanResultNative.NativeLoading


        val banner = binding!!.ScanResultNative.banner
        val bannerLoading= binding!!.ScanResultNative.bannerLoading
        val activity= activity
        // Create the shared preferences singleton on first use
        if (AdPreferences.instance == null) {
            // The preferences field is assigned before the instance is created, so both are set
            // together on first use.
            AdPreferences.preferences = activity.getSharedPreferences(
                activity.getString(R.string.app_name), Context.MODE_PRIVATE)
            AdPreferences.instance = AdPreferences(activity)
        }
        val AppPreferences: AdPreferences =
            AdPreferences.instance!!
        NativeAdLoader(
            activity,
            nativeContainer,nativeLoading,banner,bannerLoading,
            4, AppPreferences)
        AppUtils.logEvent(activity,"scan_result")

        // A pending result takes priority; saved history is read only when none is pending.
        if (getViewModel().pendingResult!=null){


            val result=getViewModel().pendingResult!!



            bindResult(result)

        }else{

            // loadHistory() is called again below, and that second result is the one used; the
            // branch relies on it still being non-null.
            if(getViewModel().loadHistory()!=null){

                val history = getViewModel().loadHistory()
                val result = history!!.parsedResult

                // Dispatches on the enum name as text; an unmatched type binds nothing and the
                // screen stays empty.
                when(history.resultType.name){
                    "URI" ->{

                        val res = d_2.u(result)
                        bindResult(QrResult(HistoryItemType.URI,res))
                    }
                    "VCARD"->{

                        val res = d_2.x(result, history!!.rawResult)
                        bindResult(QrResult(HistoryItemType.VCARD,res))
                    }
                    "CALENDAR"->{

                        // CALENDAR, SMS and EMAIL_ADDRESS are rebuilt from rawResult alone, while
                        // VCARD and MECARD use both the parsed result and rawResult.
                        val res = d_2.r(history!!.rawResult)
                        bindResult(QrResult(HistoryItemType.CALENDAR,res))
                    }
                    "PRODUCT"->{

                        // toString() matches the String cast in bindProductResult.
                        bindResult(QrResult(HistoryItemType.PRODUCT,result.toString()))
                    }
                    "ISBN"->{

                        bindResult(QrResult(HistoryItemType.ISBN,result.toString()))
                    }
                    "TEXT"->{

                        bindResult(QrResult(HistoryItemType.TEXT,result))
                    }
                    "SMS"->{

                        val res = d_2.w(history!!.rawResult)
                        bindResult(QrResult(HistoryItemType.SMS,res))
                    }
                    "WIFI"->{
                        val res = d_2.y(result)



                        bindResult(QrResult(HistoryItemType.WIFI,res))
                    }


                    "EMAIL_ADDRESS" ->{
                        val res =
                            d_2.t(history!!.rawResult)


                        bindResult(QrResult(HistoryItemType.EMAIL_ADDRESS,res))
                    }
                    "MECARD"->{
                        val res =
                            d_2.v(result, history!!.rawResult)
                        bindResult(QrResult(HistoryItemType.MECARD,res))
                    }
                    "TEL"->{

                        bindResult(QrResult(HistoryItemType.TEL,result.toString()))
                    }

                    else ->{

                    }
                }
            }

        }




    }

}
