/*
 * Builds test model objects from random values of kotlin.random.Random and text from ReuseContent.
 * Public builders are static for Java callers. Question models are assembled from nested question
 * and answer builders. Ids come from the shared counters in Ids, which are pre-incremented, so the
 * first id is 1 and ids keep growing across calls for as long as the process lives.
 */
package su.priritia.rosakhutor2.test

import kotlin.random.Random
import su.priritia.rosakhutor2.model.IIdTitle
import su.priritia.rosakhutor2.model.QuestItem
import su.priritia.rosakhutor2.model.authreg.QuestionsModel
import su.priritia.rosakhutor2.network.model.FeedbackType
import su.priritia.rosakhutor2.network.model.OnboardingModel
import su.priritia.rosakhutor2.network.model.Privilege
import su.priritia.rosakhutor2.network.model.checklist.QuestionAnswer
import su.priritia.rosakhutor2.network.model.checklist.QuestionItem
import su.priritia.rosakhutor2.test.model.VacationPlan

object Generator {

    // Only advances the random generator; the returned list stays empty.
    @JvmStatic
    fun genPlanQuestItems(count: Int = 20): List<QuestItem> {

        val questitems = mutableListOf<QuestItem>()

        for (i in 0 until count) {
            Random.nextBoolean()
        }


        return questitems
    }


    @JvmStatic
    fun genVacationPlan(): VacationPlan {
        val plan = VacationPlan()

        plan.filled = Random.nextBoolean()

        // recommendationsCount is set only for a filled plan, to a value from 0 to 29; otherwise
        // it keeps its default.
        if (plan.filled) {
            plan.recommendationsCount = Random.nextInt(30)
        }

        // Day is from 1 to 30, month from 1 to 12 and year from 1970 to 2037, giving strings such
        // as "7.3.1995". The day is not matched to the month, so a value like "30.2.2001" can
        // occur.
        plan.date = "${Random.nextInt(1, 31)}.${Random.nextInt(1, 13)}.${Random.nextInt(68) + 1970}"

        return plan
    }


    @JvmStatic
    fun generatePrivileges(count: Int = 50): List<Privilege> {

        val privileges = mutableListOf<Privilege>()

        for (i in 0 until count) {
            privileges.add(generatePrivilege())
        }

        return privileges
    }

    /**
     * Returns a Privilege holding only its default field values.
     */
    private fun generatePrivilege(): Privilege {

        val privilege = Privilege()

        return privilege
    }

    @JvmStatic
    fun generateQuestionModel(): QuestionsModel {

        val question = QuestionsModel()
        question.questions = generateQuestionItems()

        return question

    }

    /**
     * Builds six questions by default, each with its own random answers.
     */
    @JvmStatic
    private fun generateQuestionItems(count: Int = 6): List<QuestionItem> {

        val questions = mutableListOf<QuestionItem>()

        for (i in 0 until count) {
            questions.add(generateQuestion())
        }

        return questions
    }

    private fun generateQuestion(): QuestionItem {
        val question = QuestionItem()
        question.id = ++Ids.questionId
        question.title = ReuseContent.randomWords(7)
        question.description = ReuseContent.randomWords(15)
        // nextInt(6) + 2 gives from 2 to 7 answers per question.
        question.answers = generateAnswers(Random.nextInt(6) + 2)
        return question
    }

    private fun generateAnswers(count: Int = 4): List<QuestionAnswer> {

        val answers = mutableListOf<QuestionAnswer>()

        for (i in 0 until count) {
            answers.add(generateAnswer())
        }

        return answers
    }

    private fun generateAnswer(): QuestionAnswer {

        val answer = QuestionAnswer()
        answer.id = ++Ids.answerId
        // Each answer title has from 1 to 10 random words.
        answer.title = ReuseContent.randomWords(Random.nextInt(10) + 1)

        return answer
    }


    @JvmStatic
    fun generateFeedbackType(): IIdTitle {
        val feedbackType = FeedbackType()

        feedbackType.id = ++Ids.feedbackId
        feedbackType.nameRu = ReuseContent.randomWord()

        return feedbackType
    }


    @JvmStatic
    fun generateOnboardingModel(): OnboardingModel {

        val onboardingModel = OnboardingModel()
        onboardingModel.image = ReuseContent.randomImageUrl()
        onboardingModel.title = ReuseContent.randomWords(20)
        onboardingModel.text = ReuseContent.randomWords(30)

        return onboardingModel
    }


    /**
     * Counters shared by all the builders above. They are never reset, so ids stay unique within
     * one process. This object advances only questionId, answerId and feedbackId.
     */
    object Ids {
        var questionId: Int = 0
        var answerId: Int = 0
        var feedbackId: Int = 0

        var questMapId: Int = 0
        var questResortId: Int = 0
    }

}
