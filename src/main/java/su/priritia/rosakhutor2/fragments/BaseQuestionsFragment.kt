/*
 * Base screen for question flows: it inflates the questions layout, adjusts the root's top padding
 * through fixRootTopPadding, wires the back button, and hands a QuestionsModel to questionView.
 * Subclasses override setListeners to add handlers and onAnswers to receive the answered model.
 */
package su.priritia.rosakhutor2.fragments

import android.util.Log
import android.view.View

import io.reactivex.android.schedulers.AndroidSchedulers

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.FragmentQuestionsBinding
import su.priritia.rosakhutor2.helpers.extensions.tag
import su.priritia.rosakhutor2.model.authreg.QuestionsModel
import su.priritia.rosakhutor2.network.observers.SimpleSingleKt
import su.priritia.rosakhutor2.test.Generator
import su.priritia.rosakhutor2.test.PseudoApi

abstract class BaseQuestionsFragment : BaseFragment<FragmentQuestionsBinding>() {
    override fun getLayoutRes(): Int = R.layout.fragment_questions

    override fun onCreateView(root: View) {
        fixRootTopPadding(binding.llRoot)
        setListeners()
    }

    /**
     * Overrides should call super to keep the back button handler.
     */
    protected open fun setListeners(){
        binding.bBack.setOnClickListener { back() }
    }

    // Shows generated test questions delivered through the pseudo API
    private fun debugQuestion(){
        PseudoApi.request(Generator.generateQuestionModel(), 1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SimpleSingleKt {
                setQuestions(it)
            })
    }

    protected open fun setQuestions(questions: QuestionsModel){
        Log.w(tag(), "SET QUESTIONS")
        // Both callbacks are set before setData, so they are in place once the view holds data.
        binding.questionView.endCallback = {
            onAnswers(it)
        }
        // Each update of the question view scrolls nsv back to its top-left corner.
        binding.questionView.updateListener = {
            binding.nsv.smoothScrollTo(0, 0)
        }
        binding.questionView.setData(questions)
    }

    /**
     * Empty by default; subclasses override it to act on the model passed from endCallback.
     */
    protected open fun onAnswers(questions: QuestionsModel){

    }



}
