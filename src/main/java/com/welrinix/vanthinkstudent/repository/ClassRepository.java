/*
 * Creates an EmptyApi service from the given Retrofit instance in its constructor and has no other
 * members.
 */
package com.welrinix.vanthinkstudent.repository;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.c.Api;

import retrofit2.Retrofit;

public class ClassRepository {

  public ClassRepository(@NonNull Retrofit repository) {
    Api.EmptyApi classApi = repository.create(Api.EmptyApi.class);
  }
}
