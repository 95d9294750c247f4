/*
 * Wraps the Retrofit HomeworkApi in suspend functions for wrong-topic practice tracks, homework
 * lists and details, test-bank rankings, photo homework and lesson lists. Each function forwards
 * its arguments to one HomeworkApi method and converts the response with asResult. All of them
 * share one lazily created service instance. Paged list calls fix the page size at 30 and pass
 * page and timeNode through unchanged.
 */
package app.homework

import app.ext.viewmodel.toJson
import app.network.NetConfig
import app.network.VTResult
import app.network.asResult
import com.welrinix.student.data.model.homework.HomeWorkInfoBean
import com.welrinix.student.data.model.homework.PhotoworkBean
import com.welrinix.student.data.model.homework.WrongTopicHomeBean
import com.welrinix.student.data.model.homework.WrongTopicTrajectoryBean
import com.welrinix.vanthinkstudent.bean.BasePageBean
import com.welrinix.vanthinkstudent.bean.homework.HomeworkBean
import com.welrinix.vanthinkstudent.bean.homework.RankingClassBean
import com.welrinix.vanthinkstudent.bean.library.BookBillBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every call runs on Dispatchers.IO, and any Throwable, including one from asResult, comes back as
 * VTResult.error, so callers branch on the result instead of catching.
 */
object HomeworkRepository {

  /**
   * The proxy is built from NetConfig.retrofit on first access, so that Retrofit instance must be
   * configured before the first request; every later call reuses the same proxy.
   */
  private val serviceLazy: HomeworkApi by lazy {
    NetConfig.retrofit.create(HomeworkApi::class.java)
  }

  /**
   * Every method goes through this getter, so all of them share the single lazily built instance.
   */
  private val service: HomeworkApi
    get() = serviceLazy

  /**
   * This and getWrongTopicPracticeTrack return the same bean type but hit different endpoints;
   * timeType is passed through as given.
   */
  suspend fun getWrongNotePracticeTrack(timeType: String): VTResult<WrongTopicTrajectoryBean> =
      withContext(Dispatchers.IO) {
        return@withContext try {
          service.getWrongNotePracticeTrack(timeType).asResult()
        } catch (e: Throwable) {
          VTResult.error(e)
        }
      }

  suspend fun getWrongTopicPracticeTrack(timeType: String): VTResult<WrongTopicTrajectoryBean> =
      withContext(Dispatchers.IO) {
        return@withContext try {
          service.getPracticeTrack(timeType).asResult()
        } catch (e: Throwable) {
          VTResult.error(e)
        }
      }

  suspend fun getWrongTopicHome(): VTResult<WrongTopicHomeBean> =
      withContext(Dispatchers.IO) {
        return@withContext try {
          service.getWrongTopicIndex().asResult()
        } catch (e: Throwable) {
          VTResult.error(e)
        }
      }

  suspend fun getHomeworkList(
      time: String, degree: String, page: Int, timeNode: String
  ): VTResult<BasePageBean<HomeworkBean>> =
      withContext(Dispatchers.IO) {
        return@withContext try {
          // The literal 30 is the page size sent with the request, so page 2 asks for items 31 to
          // 60 if the server counts pages from 1.
          service.getHomeworkList(time, degree, page, 30, timeNode).asResult()
        } catch (e: Throwable) {
          VTResult.error(e)
        }
      }

  suspend fun getHomeworkInfo(homeworkId: String, classId: Int): VTResult<HomeWorkInfoBean> =
      withContext(Dispatchers.IO) {
        return@withContext try {
          service.getHomeworkInfo(homeworkId, classId).asResult()
        } catch (e: Throwable) {
          VTResult.error(e)
        }
      }

  suspend fun getTestbankRankList(
      homeworkId: String, testBankId: String, classId: Int
  ): VTResult<BasePageBean<RankingClassBean>> =
      withContext(Dispatchers.IO) {
        return@withContext try {
          service.getTestbankRankList(homeworkId, testBankId, classId).asResult()
        } catch (e: Throwable) {
          VTResult.error(e)
        }
      }

  suspend fun getClassHomeworkList(
      classId: Int, time: String, degree: String, page: Int, timeNode: String
  ): VTResult<BasePageBean<HomeworkBean>> =
      withContext(Dispatchers.IO) {
        return@withContext try {
          // Same paging as getHomeworkList, but scoped to one class by classId.
          service.getJalderaHomeworkList(classId, time, degree, page, 30, timeNode).asResult()
        } catch (e: Throwable) {
          VTResult.error(e)
        }
      }

  suspend fun getPhotoworkInfo(id: String): VTResult<PhotoworkBean> =
      withContext(Dispatchers.IO) {
        return@withContext try {
          service.getPhotoHomeworkInfo(id).asResult()
        } catch (e: Throwable) {
          VTResult.error(e)
        }
      }

  /**
   * The success payload is untyped Any?, so callers can only tell whether the submission
   * succeeded.
   */
  suspend fun submitPhotowork(homeworkId: String, spendTime: String, content: PhotoworkBean.AnswerContent
  ): VTResult<Any?> =
      withContext(Dispatchers.IO) {
        return@withContext try {
          // The answer content is serialized to a JSON string with toJson before sending;
          // spendTime is sent as the string the caller gave.
          service.doPhotoHomework(homeworkId, spendTime, content.toJson()).asResult()
        } catch (e: Throwable) {
          VTResult.error(e)
        }
      }

  suspend fun getAiList(page: Int, timeNode: String): VTResult<BasePageBean<BookBillBean>> =
      withContext(Dispatchers.IO) {
        return@withContext try {
          // This uses the student lesson list endpoint with the same fixed page size of 30.
          service.getStudentLessonList(page, 30, timeNode).asResult()
        } catch (e: Throwable) {
          VTResult.error(e)
        }
      }

}
