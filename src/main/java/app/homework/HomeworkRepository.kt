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
   * Created once, on first use, by the default synchronized lazy, so concurrent first calls share
   * one instance.
   */
  private val serviceLazy: HomeworkApi by lazy {
    NetConfig.retrofit.create(HomeworkApi::class.java)
  }

  private val service: HomeworkApi
    get() = serviceLazy

  suspend fun getWrongNotePracticeTrack(id: String): VTResult<WrongTopicTrajectoryBean> =
      withContext(Dispatchers.IO) {
        // The try wraps both the request and asResult, so a failed conversion also becomes an
        // error result.
        return@withContext try {
          service.getWrongNotePracticeTrack(id).asResult()
        } catch (e: Throwable) {
          VTResult.error(e)
        }
      }

  suspend fun getWrongTopicPracticeTrack(id: String): VTResult<WrongTopicTrajectoryBean> =
      withContext(Dispatchers.IO) {
        return@withContext try {
          service.getPracticeTrack(id).asResult()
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
      classId: String, date: String, page: Int, keyword: String
  ): VTResult<BasePageBean<HomeworkBean>> =
      withContext(Dispatchers.IO) {
        return@withContext try {
          // Page size is fixed at 30; callers choose only the page number.
          service.getHomeworkList(classId, date, page, 30, keyword).asResult()
        } catch (e: Throwable) {
          VTResult.error(e)
        }
      }

  suspend fun getHomeworkInfo(id: String, index: Int): VTResult<HomeWorkInfoBean> =
      withContext(Dispatchers.IO) {
        return@withContext try {
          service.getHomeworkInfo(id, index).asResult()
        } catch (e: Throwable) {
          VTResult.error(e)
        }
      }

  suspend fun getTestbankRankList(
      id: String, date: String, page: Int
  ): VTResult<BasePageBean<RankingClassBean>> =
      withContext(Dispatchers.IO) {
        return@withContext try {
          service.getTestbankRankList(id, date, page).asResult()
        } catch (e: Throwable) {
          VTResult.error(e)
        }
      }

  suspend fun getClassHomeworkList(
      classId: Int, date: String, type: String, page: Int, keyword: String
  ): VTResult<BasePageBean<HomeworkBean>> =
      withContext(Dispatchers.IO) {
        return@withContext try {
          // Same fixed page size of 30 as getHomeworkList.
          service.getJalderaHomeworkList(classId, date, type, page, 30, keyword).asResult()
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

  suspend fun submitPhotowork(id: String, date: String, content: PhotoworkBean.AnswerContent
  ): VTResult<Any?> =
      withContext(Dispatchers.IO) {
        return@withContext try {
          // The answer goes out as a JSON string made by toJson, not as an object.
          service.doPhotoHomework(id, date, content.toJson()).asResult()
        } catch (e: Throwable) {
          VTResult.error(e)
        }
      }

  suspend fun getAiList(type: Int, keyword: String): VTResult<BasePageBean<BookBillBean>> =
      withContext(Dispatchers.IO) {
        return@withContext try {
          // No page index is passed here, only the fixed size of 30.
          service.getStudentLessonList(type, 30, keyword).asResult()
        } catch (e: Throwable) {
          VTResult.error(e)
        }
      }

}
