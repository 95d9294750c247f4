package com.welrinix.vanthinkstudent.rx;

import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.exception.DataException;
import com.welrinix.vanthinkstudent.exception.ErrorCodeException;
import com.welrinix.vanthinkstudent.exception.ResponseException;
import com.welrinix.vanthinkstudent.exception.ServiceException;
import com.welrinix.vanthinkstudent.exception.TokenException;

import io.reactivex.functions.Function;

public class ResponseMapper<T> implements Function<BaseResponse<T>, T> {

    @Override
    public T apply(BaseResponse<T> response) throws Exception {
        // Only code 0 returns. Every other code throws, so the error path can tell the cases apart
        // by exception type.
        switch (response.code) {
            case 0://正常返回
                // An answer with no data (an action such as marking a notice read) gives an empty
                // string: RxJava 2's map takes no null, and these callers take a String or Object.
                return response.data != null ? response.data : (T) "";
            case 44:  //token 过期
                throw new TokenException(response.error);
            case 50:  //服务器异常
                throw new ServiceException(response.error);
            case 80:  //用户已被封号
                throw new DataException(response.error);
            case 14000:  //vip提示
                throw new ResponseException(response.error);
            default:   //接口异常
                // Keeps the numeric code so handlers can check it, for example 2027 or 11071.
                throw new ErrorCodeException(response.code, response.error);
        }
    }
}
